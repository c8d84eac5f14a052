/*
 * Drives the web pages for one Java source schema object: general/edit, resolvers, options,
 * loadjava and dropjava, plus the schema-picker popups. onEvent routes each request event to a
 * handler, and most handlers first call onSubmitForm, which copies the posted fields into the
 * JavaSource bean according to the posted pageName. The bean, a ResolverDataSource built from it,
 * the page mode and the chosen resolver row are kept in the cached-object store under
 * "objectBean", "resolverBean", "mode" and "tablerow". setRequestAttributes then publishes these
 * for rendering. A successful compile, load or drop forwards to databaseObjectsSearch with a
 * success message.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.text.MessageFormat;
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
import oracle.sysman.db.rsc.schm.JavaSourceTypeMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.schema.java.LoadFile;
import oracle.sysman.emo.adm.schema.java.LoadFileDataSource;
import oracle.sysman.emo.adm.schema.java.ResolverDataSource;
import oracle.sysman.emo.adm.schema.java.javasource.JavaSource;

/**
 * Holds no fields of its own, so all state between requests lives in the cached-object store
 * inherited from DBController.
 */
public class JavaSourceController extends DBController{

  /**
   * Returns the cached JavaSource bean, loading it through DBController on first use and caching
   * it under "objectBean". A null return means the load failed and a forward was already set,
   * which is why onEvent stops when this is null.
   */
  protected Object  getBean(PageInfo pageInfo) {

     HttpServletRequest request = pageInfo.getServletRequest();
     Object bean=null;

     // DBObject bean is stored in the session
     bean = getCachedObject(pageInfo, "objectBean");

     if (bean == null){
       bean = super.getBean(pageInfo);

            // If there are errors in the page and a cancel URL was given,
            // redirect to the databaseObjectsSearch page.

            Hashtable errors = (Hashtable) request.getAttribute("errors");
            // Redirects only when loading left errors and the request carries a cancelURL; without
            // a cancelURL the bean is cached and the errors stay on the request for the page to
            // show.
            if ((errors != null) && (!errors.isEmpty()) && (request.getParameter("cancelURL") != null)) {

                String forwardurl = "";

		    // The search page is redisplayed with the load failure's mainText as its
		    // operation_failed message, filtered back to Java sources.
		    forwardurl = request.getContextPath() + "/console/database/" +
				 "databaseObjectsSearch?event=" + "redisplay";

                    // Pass on the operation_failed error message.

                    forwardurl += "&operation_failed="+ URLUtil.encode((String)errors.get("mainText"));

		    // Add the otype and objectType parameters.

                    forwardurl += "&otype=schema&objectType=JAVASOURCE";
		    // getFullUrl appends the shared context parameters so the search page still knows its
		    // target.
		    PageForward pageFwd = new PageForward(getFullUrl(forwardurl, pageInfo), true);
		    setPageForward(pageInfo, pageFwd);
		    // Returning before setCachedObject leaves nothing cached, so the next request tries
		    // the load again.
		    return null;
            }
            	    // Cached only after the error check passes.
            	    setCachedObject(pageInfo, "objectBean", bean);
    }
      return bean;
   }


// getResolverBean() method returns the ResolverDataSource which is used

 protected ResolverDataSource getResolverBean(PageInfo pageInfo){

     HttpServletRequest request = pageInfo.getServletRequest();
     // The resolver table is built once per bean and reused until onEvent or resetBean removes it
     // from the cache.
     ResolverDataSource  resolverBean = (ResolverDataSource)getCachedObject(pageInfo, "resolverBean");
     // Called even when a resolver is cached; if no bean can be loaded and none is cached, the
     // method returns null.
     JavaSource javasource = (JavaSource)  getBean(pageInfo);
     if( resolverBean == null) {
       if(javasource != null) {
          // The LOV parameters come from the current request, so a rebuilt resolver picks up the
          // latest target, type, sname and oname values, with resolversPage as the page to return
          // to.
          resolverBean = new ResolverDataSource(javasource, "JAVASOURCE", request.getContextPath());
     resolverBean.setLOVParams(request.getParameter("target"),
                               request.getParameter("type"),
                               "/database/schema/java/resolversPage",
                               request.getParameter("sname"),
                               request.getParameter("oname"));

     resolverBean.setLocale(NLSUtil.getClientLocale(request));

     setCachedObject(pageInfo, "resolverBean", resolverBean);
       }
     }

     return resolverBean;
 }


/**
 * Clears the resolver together with the main bean; a cached resolver would otherwise still wrap
 * the old JavaSource.
 */
protected void resetBean(PageInfo pageInfo) {
    super.resetBean(pageInfo);
    pageInfo.getServletRequest();
    removeCachedObject(pageInfo, "resolverBean");
}

  /**
   * Binds the form, validates the grant request on the bean, then calls grantPermission. Every
   * outcome returns to the loadJava page: a validation error, the exception message as an error,
   * or an info message.
   */
  public String handleGrantPermission(PageInfo pageInfo) throws ServletException, IOException {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    onSubmitForm(pageInfo);

    boolean hasException = false;

    JavaSource javasource = (JavaSource) getBean(pageInfo);

    // validateGrant fills the same Hashtable that is later reused for the failure or success
    // message.
    javasource.validateGrant(errors);
    if ((errors != null) && (!errors.isEmpty())) {
        request.setAttribute("messageType", "error");
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
        errors.put("mainText", rb.getString("CORRECT_ERROR"));
        request.setAttribute("errors", errors);
        return "/database/schema/java/javasource/loadJava";
    }

    try {
      javasource.grantPermission();
    } catch ( AdminObjectException e) {

      request.setAttribute("messageType", "error");
      errors.put("titleText", "Error");
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);
      hasException = true;

    }
    if (hasException ==  false) {

      ResourceBundle tmpRb = NLSUtil.getBundle(SchemaTempMsg.class.getName(), request);

      // The {0} placeholder of the success text is filled with the bean's file list.
      MessageFormat msgFmt = new MessageFormat(tmpRb.getString("JAVA_SOURCE_GRANT_PERM_SUC"));
      Object[] args = { javasource.getFilesList() };
      request.setAttribute("messageType", "info");
      errors.put("titleText", rb.getString("UPDATE_MESSAGE"));
      errors.put("mainText", msgFmt.format(args));
      // The info message is posted as the "info" attribute, reusing the Hashtable container that
      // error messages use.
      request.setAttribute("info", errors);

    }

    return "/database/schema/java/javasource/loadJava";
  }


// handleCompile method commits and compiles the Java source

   public String handleCompile(PageInfo pageInfo, String event) throws ServletException, IOException {

    // Binds the form first so the commit saves what the user just typed, then commits and
    // compiles. The event decides the ending: "compile" leaves the page when the source is valid,
    // while "compilegeneral" always stays on the posted page.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(JavaSourceTypeMsg.class.getName(), request);

    ResourceBundle dbRb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    boolean hasException = false;

    JavaSource javasource = (JavaSource)getBean(pageInfo);

    Hashtable hTable = new Hashtable();
    String fullname = "";
    // Gives a name such as SCOTT.HELLO, used as {0} in both compile messages.
    fullname = getMainBeanSchema(javasource) + "." + getMainBeanName(javasource );

    try{
      // An AdminObjectInfoException from commit is not treated as a failure and compilation still
      // runs; any other AdminObjectException stops here and its message becomes the page error.
      javasource.commit();
    }catch(AdminObjectInfoException ei ) {
       hasException = false;
    }catch( AdminObjectException e){
      hTable.put("titleText", "Error");
      hTable.put("mainText", e.getMessage());
      request.setAttribute("errors", hTable);
      hasException = true;
    }
    if(!hasException ){
      try{
        // Only an exception whose text equals the bundle's NO_CONNECTION message is reported. For
        // other compile exceptions the outcome is judged below from isValid.
        javasource.onCompile();
      }catch( AdminObjectException e){
      if((e.toString() ).equals(rb.getString("NO_CONNECTION"))){
        hTable.put("titleText", "SQL Error");
        hTable.put("mainText", e.toString());
        request.setAttribute("errors",hTable);
        hasException = true;
      }
    }
  }

    if (hasException == false){
      // A valid result after "compile" forwards to the object search with a success message; an
      // invalid one switches the cached mode to edit so the editor reopens on the errors.
      if(event.equals("compile")) {
         if( javasource.isValid()){

            MessageFormat msgFmt = new MessageFormat(rb.getString("JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG"));
            Object[] args =  {fullname};
            String msg = msgFmt.format(args);

           Hashtable props = new Hashtable();
	   props.put("operation_successful", msg);

           props.put("event", "redisplay");
	   props.put("otype","schema");
           props.put("objectType","JAVASOURCE");

           String Page1 = URLUtil.getURL(request.getContextPath()+"/console/database/"+
              "databaseObjectsSearch",props);

	   setPageForward(pageInfo, new PageForward(getFullUrl(Page1, pageInfo), true));
	   return null;
         }else{
            setCachedObject(pageInfo, "mode", "edit");
         }
      }

   // The error list is opened exactly when the compiled source is invalid.
   javasource.setShowErrors( !javasource.isValid());

    // Chooses the success or with-errors text for the info message shown on the current page.
    String mf = (javasource.isValid()? rb.getString("JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG"):rb.getString("JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG"));
    MessageFormat msgFmt = new MessageFormat(mf);
    Object[] args =  {fullname};
    String msg = msgFmt.format(args);

    hTable.put("titleText", dbRb.getString("UPDATE_MESSAGE"));
    hTable.put("mainText", msg);
    request.setAttribute("info", hTable);
   }

// stay on the current page

   String Page = getPageName(pageInfo);

   // Exposed as a request attribute so the rendered page posts the same pageName back on its next
   // submit.
   if(Page != null){
       request.setAttribute("pageName", Page);
   }

   return Page;

}

  /**
   * Each page posts its own path as pageName; onSubmitForm, onEvent and handleGoto branch on it,
   * and a request without it yields null.
   */
  protected String getPageName(PageInfo pageInfo){

   HttpServletRequest request = pageInfo.getServletRequest();
   String curPage = request.getParameter("pageName");
   return curPage;
  }


   /**
    * Opens the schema picker for one resolver row. The row comes from the tablerow parameter and
    * is cached, so later requests from the popup, such as search or paging, that lack the
    * parameter still target the same row.
    */
   protected String onSelectResolverSchemaName(PageInfo pageInfo)
                                    throws ServletException, IOException{

     HttpServletRequest request = pageInfo.getServletRequest();

     String row = request.getParameter("tablerow");
     if (row != null) {
       setCachedObject(pageInfo, "tablerow", row);
     }

     if(row == null) {
       row = (String)getCachedObject(pageInfo, "tablerow");

     }

     // When neither the request nor the cache has a row, String.valueOf yields the text "null",
     // which is escaped like any other value. The escaping keeps the row value from ending the
     // quoted field name inside the javascript: URL.
     String destination = "javascript:lovSelect(window.opener.document.foo['resolverUI:1:" + escapeJsStringContent(String.valueOf(row)) + "'])" ;

      request.setAttribute("selectResolverSchemaDestination",destination);

      return "/database/schema/java/selectResolverSchemaPage";
   }

   private static String escapeJsStringContent(String value) {
      StringBuffer buf = new StringBuffer(value.length());
      for (int i = 0; i < value.length(); i++) {
        char c = value.charAt(i);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
          buf.append(c);
        } else {
          String hex = Integer.toHexString(c);
          buf.append("\\u").append("0000".substring(hex.length())).append(hex);
        }
      }
      return buf.toString();
   }

   /**
    * The destination is also cached because later renders of selectSchemaPage come from requests
    * that no longer carry it, and setRequestAttributes restores it from the cache.
    */
   protected String onSelectSchemaName (PageInfo pageInfo )
                                    throws ServletException, IOException {

      HttpServletRequest request = pageInfo.getServletRequest();

      String selectSchemaDestination = "javascript:lovSelect(window.opener.document.foo.schemaName)";

      request.setAttribute("selectSchemaDestination", selectSchemaDestination);

      setCachedObject(pageInfo, "selectSchemaDestination", selectSchemaDestination);

      return "/database/schema/selectSchemaPage";
   }

   /**
    * Same popup as onSelectSchemaName, but the picked schema is written into objectTypeSchema on
    * objectPageForm.
    */
   protected String handleSelectObjectTypeSchema (PageInfo pageInfo )
                                    throws ServletException, IOException {

      HttpServletRequest request = pageInfo.getServletRequest();

      String selectSchemaDestination = "javascript:lovSelect(window.opener.document.objectPageForm.objectTypeSchema)";

      request.setAttribute("selectSchemaDestination", selectSchemaDestination);

      getCachedObject(pageInfo, "selectSchemaDestination", selectSchemaDestination);

      return  "/database/schema/selectSchemaPage";
   }

/***************************************************/
/*   functions to be overidden from DBController   */
/**************************************************/

    protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException{

        HttpServletRequest request = pageInfo.getServletRequest();
        JavaSource javasource = (JavaSource)  getBean(pageInfo);

        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        ResourceBundle jbRb = NLSUtil.getBundle(JavaSourceTypeMsg.class.getName(), request);

        // DBController does the apply; any error table it returns is passed straight back.
        // Otherwise load and drop end by forwarding to the search page, and plain create/edit
        // stay.
        Hashtable errors = super.onApply(pageInfo);
        if(errors != null) return errors;


        // Load and drop differ only in the success text, LOAD_OPER_SUCC or DROP_OPER_SUCC.
        if(javasource.isLoadMode()) {
           Hashtable props = new Hashtable();
         props.put("operation_successful", jbRb.getString("LOAD_OPER_SUCC"));

           props.put("event", "redisplay");
         props.put("otype","schema");
           props.put("objectType","JAVASOURCE");

           String Page1 = URLUtil.getURL(request.getContextPath()+"/console/database/"+
              "databaseObjectsSearch",props);

         setPageForward(pageInfo, new PageForward(getFullUrl(Page1, pageInfo), true));
         return null;

        }else if(javasource.isDropMode() ){
           Hashtable props = new Hashtable();
         props.put("operation_successful", jbRb.getString("DROP_OPER_SUCC"));

           props.put("event", "redisplay");
         props.put("otype","schema");
           props.put("objectType","JAVASOURCE");

           String Page1 = URLUtil.getURL(request.getContextPath()+"/console/database/"+
              "databaseObjectsSearch",props);

         setPageForward(pageInfo, new PageForward(getFullUrl(Page1, pageInfo), true));
         return null;
        }

         // A mode set on this request wins over the cached one.
         String mode = (String) request.getAttribute("mode");
         if(mode == null) {
           mode = (String)getCachedObject(pageInfo, "mode");
         }

        //If it is in edit mode, show errors needs to be reset

        if((mode != null) &&(mode.equals("edit")) && (javasource.isViewShowErrors()) ){

           // In edit mode the error list stays open after apply if the view was already showing
           // it.
           javasource.setShowErrors(true);

        }
       return null;
    }

    /**
     * Dispatches on the event parameter. Handlers that return directly choose their page; the rest
     * leave pageName set or null and fall through to the end, where null means staying on the
     * posted page.
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {

     // A null bean means getBean has already set a forward, so there is no page to choose.
     if(getBean(pageInfo) == null) return null;

     // Normalising null to "" lets the equals chain run, and an empty event posted from a schema
     // popup triggers a search refresh below.
     if(event == null) event = "";
       HttpServletRequest request = pageInfo.getServletRequest();
       // Dropped on every event so getResolverBean rebuilds it from the current bean and request
       // parameters.
       removeCachedObject(pageInfo, "resolverBean");

     String pageName=null;

     // "compile" and "compilegeneral" share handleCompile, which ends differently for each.
     if(event.equals("compile")) {

           pageName = handleCompile(pageInfo, event);

     } else if(event.equals("compilegeneral")){

           pageName = handleCompile(pageInfo, event);

     } else if(event.equals("edit") ){

         // Entering edit mode opens the compile error list only when the source is currently
         // invalid.
         setCachedObject(pageInfo, "mode", "edit");

         JavaSource javasource = (JavaSource)  getBean(pageInfo);

         javasource.setShowErrors( !javasource.isValid());
         return  "/database/schema/java/javasource/generalPage";


     } else if(event.equals("create") || event.equals("createLike")) {

            // Create and createLike only record the mode and then stay on the current page.
            setCachedObject(pageInfo, "mode", "create");

     } else if (event.equals("grantPermission")) {

       pageName = handleGrantPermission(pageInfo);

     } else if(event.equals("showErrors")){

        return onShowErrors(pageInfo);

     } else if(event.equals("addRow") ){

        return onAddRow(pageInfo);

     } else if( event.equals("deleteRow")){

        return onDeleteRow(pageInfo);

     } else if ((event.equals("") &&
                    "/database/schema/selectSchemaPage".equals(getPageName(pageInfo))) ||
                              event.equals("changeSchemaSearchCriteria")) {

      //resets the schemas datasource
      onSubmitForm(pageInfo);
      // Reached from a search inside the schema popup: the bean's schema list is reset, and the
      // popup destination is set again for the redisplayed page.
      JavaSource bean = (JavaSource)getBean(pageInfo);
      bean.resetSchemaDataSource();
      onSelectSchemaName (pageInfo);

     } else if( event.equals("selectResolverSchema")){

        return onSelectResolverSchemaName( pageInfo);

     } else if ((event.equals("") &&
                    "/database/schema/java/selectResolverSchemaPage".equals(getPageName(pageInfo))) ||
                              event.equals("changeResolverSchemaSearchCriteria")) {

      //resets the schemas datasource
      onSubmitForm(pageInfo);
      // Same refresh for the resolver schema popup; the cached tablerow keeps it bound to the same
      // resolver row.
      JavaSource bean = (JavaSource)getBean(pageInfo);
      bean.resetSchemaDataSource();
      onSelectResolverSchemaName (pageInfo);


     } else if(event.equals("addRowLoadJava")|| event.equals("addRowDropJava")) {

      onSubmitForm(pageInfo);
      JavaSource javasource = (JavaSource)getBean(pageInfo);
      LoadFileDataSource lfbean = javasource.getLoadFileDataSource();
      // The selection is set to the old row count, which is the index the appended row will take:
      // with 2 rows the selection becomes 2 and the new empty LoadFile lands at index 2.
      lfbean.setSelectedIndex(lfbean.getRowCount());
      LoadFile tmp = new LoadFile("");
      lfbean.addRow(tmp);

        if(event.equals("addRowLoadJava") ) return "/database/schema/java/javasource/loadJava";

       else return "/database/schema/java/dropJavaPage";


     }else if(event.equals("deleteRowLoadJava") || event.equals("deleteRowDropJava")){

      onSubmitForm(pageInfo);
      // Integer.parseInt throws NumberFormatException when the selected-row parameter is absent or
      // not a number.
      int selectedIndex = Integer.parseInt(request.getParameter("loadFileUIDataSource:selected"));
      JavaSource javaSourceBean = (JavaSource)getBean(pageInfo);

      javaSourceBean.removeLoadFileRowAt(selectedIndex);
      // After the removal the selection goes back to the first row.
      javaSourceBean.getLoadFileDataSource().setSelectedIndex(0);

       if(event.equals("deleteRowLoadJava") ) return "/database/schema/java/javasource/loadJava";

       else return "/database/schema/java/dropJavaPage";

     } else if( event.equals( "selectSchemaName")){

      pageName = onSelectSchemaName( pageInfo);

     }else if(event.equals("selectObjectTypeSchema")) {

      pageName = handleSelectObjectTypeSchema(pageInfo);

     }else if(event.equals("changeOnSchema")){

       onSubmitForm(pageInfo);

       return "/database/schema/java/selectSchemaAndObjectPage";

     }else if(event.equals("view")) {
	setCachedObject(pageInfo, "mode", "view");

        return "/database/schema/java/javasource/pageView";

     } else if(event.equals("loadjava")) {
        setCachedObject(pageInfo, "mode", "loadjava");
       ((JavaSource) getBean(pageInfo)).setDropMode(false);
       ((JavaSource) getBean(pageInfo)).setLoadMode(true);

       return "/database/schema/java/javasource/loadJava";

    }
      else if(event.equals("dropjava")){
          setCachedObject(pageInfo, "mode", "dropjava");
          ((JavaSource) getBean(pageInfo)).setLoadMode(false);
            ((JavaSource) getBean(pageInfo)).setDropMode(true);

          return "/database/schema/java/dropJavaPage";

      }else if(event.equals("gotoValue1")) {

        // The gotoValue events switch pages. If binding the current page produced errors, the user
        // stays on the posted page to correct them.
        Hashtable errors = onSubmitForm(pageInfo);

        pageName = request.getParameter("pageName");
	    if (errors != null && !errors.isEmpty()) {
	 	return pageName;
	    }


        return  "/database/schema/java/javasource/generalPage";

     }else if(event.equals("gotoValue3")) {

        Hashtable errors = onSubmitForm(pageInfo);
        pageName = request.getParameter("pageName");
	    if (errors != null && !errors.isEmpty()) {
	 	return pageName;
	    }
        return  "/database/schema/java/javasource/loadJava";

     }else if(event.equals("gotoValue2")) {

        Hashtable errors = onSubmitForm(pageInfo);
        pageName = request.getParameter("pageName");
	    if (errors != null && !errors.isEmpty()) {
	 	return pageName;
	    }


        // The resolvers and options pages also get their name set as a request attribute for the
        // next post.
        request.setAttribute("pageName","/database/schema/java/resolversPage");
        return "/database/schema/java/resolversPage";

     } else if(event.equals("gotoValue5")) {

          Hashtable errors = onSubmitForm(pageInfo);
          pageName = request.getParameter("pageName");
	    if (errors != null && !errors.isEmpty()) {
	 	return pageName;
	    }

       request.setAttribute("pageName","/database/schema/java/javasource/options");
       return "/database/schema/java/javasource/options";

     }


     // Falls back to the posted page when the handler chose none, and republishes that name for
     // the next submit.
     String curPage = getPageName(pageInfo);
       if(curPage != null){
       request = pageInfo.getServletRequest();
       request.setAttribute("pageName", curPage);
       }
     if(pageName == null)pageName = curPage;
       return pageName;
    }


     /**
      * Copies the posted fields into the bean according to which page was posted, then validates.
      * DBController's onSubmitForm runs only when this produced no errors; otherwise the error
      * table is stored on the request and returned.
      */
     protected Hashtable onSubmitForm(PageInfo pageInfo){

       HttpServletRequest request = pageInfo.getServletRequest();

     String path = getPageName(pageInfo);

     Hashtable errors = new Hashtable();


     JavaSource javasource = (JavaSource) getBean(pageInfo);

   if ("/database/schema/java/javasource/generalPage".equals(path)) {

            // Names passed to BeanUtils.setPropertiesFromRequest as the checkbox properties of the
            // general page. noForce and replace appear on the form only while creating.
            Vector checkboxes = new Vector();

           checkboxes.addElement("compile");

           if(javasource.isCreating()) {

                 checkboxes.addElement("noForce");
                 checkboxes.addElement("replace");

           }

           BeanUtils.setPropertiesFromRequest(javasource, request, errors, checkboxes);

           javasource.validate(errors);

   } else if ("/database/schema/java/resolversPage".equals(path)) {
       // The resolver table is bound only when it exists, which needs a loaded bean.
       ResolverDataSource resolverBean = getResolverBean(pageInfo);
       if (resolverBean != null)
         BeanUtils.setPropertiesFromRequest(resolverBean, request, errors);

   } else if ("/database/schema/java/javasource/options".equals(path)) {


        // Checkbox options are set from whether their parameter is present

        javasource.setResolveOptions(request.getParameter("resolveOptions") != null);

        // An unchecked box sends no parameter, so presence alone decides each option.
        javasource.setForceLoadOption(request.getParameter("forceLoadOption") != null);

        javasource.setGrantExecuteLoadOption(request.getParameter("grantExecuteLoadOption") != null);

        javasource.setCreateSynonymLoadOption(request.getParameter("createSynonymLoadOption") != null);

        javasource.setOtherOptionsLoadOption(request.getParameter("otherOptionsLoadOption") != null);

        // The chosen schemas come from the trailing list of the ObjectAttributes shuttle.
        javasource.setSelectSchemasList(getShuttleItems(request, "ObjectAttributes:trailing"));

        BeanUtils.setPropertiesFromRequest(javasource, request, errors);

        javasource.validate(errors);

    } else if ("/database/schema/java/dropJavaPage".equals(path)) {

        // As on the options page, each checkbox is true only when its parameter is present.
        if(request.getParameter("dropCreatedSynonymOption") == null)
        javasource.setDropCreatedSynonymOption(false);
               else    javasource.setDropCreatedSynonymOption(true);


        if(request.getParameter("otherOptionsLoadOption") == null)
       javasource.setOtherOptionsLoadOption(false);
        else
        javasource.setOtherOptionsLoadOption(true);


       BeanUtils.setPropertiesFromRequest(javasource, request, errors);


    } else if ("/database/schema/java/javasource/loadJava".equals(path)) {
     BeanUtils.setPropertiesFromRequest(javasource, request, errors);
     javasource.validate(errors);
    }

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    // The same Hashtable object is put on the request before the titles are added, so the page
    // sees the titles too.
    if ((errors != null) && (!errors.isEmpty())) {

     request.setAttribute("errors", errors);

     errors.put("titleText", rb.getString("VALIDATION_ERROR"));
     errors.put("mainText", rb.getString("CORRECT_ERROR"));

     return errors;
    }
     return (super.onSubmitForm(pageInfo));

 }

 /**
  * Handles paging inside the two schema popups by binding the form, letting DBController's onGoto
  * move the list, and setting the popup destination again. For any other page it returns null.
  */
 protected String handleGoto(PageInfo pageInfo)
          throws javax.servlet.ServletException, java.io.IOException {


        onSubmitForm(pageInfo);
        pageInfo.getServletRequest();

        String path = getPageName(pageInfo);

        if (path != null) {
         if (path.equals("/database/schema/java/selectResolverSchemaPage")) {

            onGoto(pageInfo);

           return onSelectResolverSchemaName(pageInfo);


          } else if (path.equals("/database/schema/selectSchemaPage")) {

             onGoto(pageInfo);

             return onSelectSchemaName(pageInfo);

        }
      }
      return null;

   }

/**
 * Prepares the request for rendering. loadjava and dropjava get a fresh empty object of the type
 * named by otype; every other event uses the cached bean. The bean and its resolver table are then
 * published under their attribute names.
 */
protected void setRequestAttributes(PageInfo pageInfo){

     super.setRequestAttributes(pageInfo);

     HttpServletRequest request = pageInfo.getServletRequest();

     setLOVDestOnRequest(pageInfo);

    String event = request.getParameter("event");
     Object bean = null;

    // For loadjava and dropjava a fresh Java source object is created;
    // otherwise the cached bean is used.


    if (!"loadjava".equals(event) && !"dropjava".equals(event)) {
         // Reuses or loads the cached bean; a null bean would make the cast below fail.
         bean = getBean(pageInfo);
    }else{
     String objectType = request.getParameter("otype");
    // Maps the otype parameter to the admin-object class, which the factory instantiates with an
    // empty name as a new object to load or drop.
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(objectType);
    String objectClassName = desc.getEMOClassName();
    AdminObjectContext context = new AdminObjectContext();
    try{
       bean = AdminObjectFactory.getExistingObject(objectClassName, "", context, false);
    }catch(AdminObjectException e){

      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      String errorString = rb.getString("FAILED_TO_INITIALIZE") + e.getMessage();
      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);
      // Returning here leaves any earlier cached bean in place and only posts the initialisation
      // error.
      return;

    }

    ((DBObject)bean).setEMConnection(getEMConnection(pageInfo));
    ((DBObject)bean).setLocale(NLSUtil.getClientLocale(request));
    // Reaching here means event is "loadjava" or "dropjava", so it is not null; the two flags are
    // set opposite to each other.
    if (event.equals("loadjava")) {
      ((JavaSource)bean).setDropMode(false);
      ((JavaSource)bean).setLoadMode(true);
    } else if (event.equals("dropjava")) {
      ((JavaSource)bean).setLoadMode(false);
      ((JavaSource)bean).setDropMode(true);
    }
}

     // Also cached as "mainEmoBean", so the fresh loadjava/dropjava object replaces the old bean
     // under both keys.
     setCachedObject(pageInfo, "objectBean", bean);
     setCachedObject(pageInfo, "mainEmoBean", bean);
     ((JavaSource)bean).setURLPrefix(request.getContextPath());
     request.setAttribute("JavaSourceTypeBundle", JavaSourceTypeMsg.class.getName());
     request.setAttribute("uixJavaSourceTypeBundle", new BundleDataObject(NLSUtil.getBundle(JavaSourceTypeMsg.class.getName(), request)));
     request.setAttribute("objectBean", bean);
     request.setAttribute("mainEmoBean", bean);
     //
     // Resolver Bean Setting below
     //

     ResolverDataSource resolverBean = getResolverBean(pageInfo);
     // View mode makes the resolver table read-only and any other mode makes it editable; with no
     // mode cached, the table's setting is left as it is.
     String modeValue = (String)getCachedObject(pageInfo, "mode");

     if(modeValue != null){

       if( modeValue.equals("view")){
         resolverBean.setReadOnly(true);
       }
        else{
          resolverBean.setReadOnly(false);
       }
     }

     request.setAttribute("resolverBean",resolverBean);

     //setting the select schema popup box destination

     String pageName = request.getParameter("pageName");

       // Restores the cached popup destination when selectSchemaPage is redrawn by a request that
       // did not set it.
       if (pageName != null && pageName.equals("/database/schema/selectSchemaPage"))
          request.setAttribute("selectSchemaDestination", getCachedObject(pageInfo, "selectSchemaDestination"));

   }

  /**
   * Chooses the schema LOV target from the file actually being rendered rather than from the
   * posted pageName. Each of the three pages gets its own attribute name and returns to itself in
   * createMode.
   */
  private void setLOVDestOnRequest(PageInfo pageInfo){

     /* sets the request attribute with the schema LOV destination for the current page */

          String pageName = pageInfo.getFileName();

       if ( "/database/schema/java/javasource/generalPage".equals(pageName)) {

        setNonModalLOVDest(pageInfo, "schemalovdest", "/database/schema/javaSource", "selectSchemaName", "/database/schema/java/javasource/generalPage","&mode=createMode" );

       } else if ( "/database/schema/java/javasource/loadJava".equals(pageName)) {

       setNonModalLOVDest(pageInfo, "loadpgschemalovdest", "/database/schema/javaSource", "selectSchemaName", "/database/schema/java/javasource/loadJava","&mode=createMode" );

       }
       else if ( "/database/schema/java/dropJavaPage".equals(pageName)) {

       setNonModalLOVDest(pageInfo, "droppgschemalovdest", "/database/schema/javaSource", "selectSchemaName", "/database/schema/java/dropJavaPage","&mode=createMode" );

       }

   }



  /**
   * Builds the breadcrumb trail. For normal browsing it is targets, search results and then an
   * object link for view or edit, or a create link for create. For load and drop it is targets, a
   * search link labelled by object kind, and a final unlinked LOADJAVA or DROPJAVA label.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo) {

    JavaSource javaSourceBean = (JavaSource) getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String mode = (String) getCachedObject(pageInfo, "mode");

    ResourceBundle rb = NLSUtil.getBundle(JavaSourceTypeMsg.class.getName(), request);

    // create navigation link here
    Vector links = new Vector();

    // add targets
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);

    // Load or drop mode selects the second trail; a null mode adds nothing after the search link.
    if(!javaSourceBean.isDropMode() && !javaSourceBean.isLoadMode()){

    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);

    if(mode != null){
    if(mode.equals("view")) {
         DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links,
                                                 rb.getString("JAVASOURCE"));
    }

    if(mode.equals("edit")) {
       request.getParameter("event");
        DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links,
                                                rb.getString("JAVASOURCE"));
    }

    if(mode.equals("create")){
       DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo, links,
                                                rb.getString("JAVASOURCE"));
    }

    }

     // Copies the Vector into the Link array the caller expects.
     Link[] path = new Link[links.size()];
     links.copyInto(path);
     return path;

     }else{
     addSearchSourceClassLink(pageInfo, links);

       String text = "";
       // The last crumb has an empty name and destination, so it shows the current step as text
       // only.
       Link tmpLink = new Link();
       tmpLink.setName("");
       tmpLink.setDestination("");

       if(javaSourceBean.isDropMode())
          text = rb.getString("DROPJAVA");
       else
          text = rb.getString("LOADJAVA");

       tmpLink.setText(text);
       links.addElement(tmpLink);

     Link[] path = new Link[links.size()];
     links.copyInto(path);

     return path;
   }

  }

  /**
   * Used as the default general/edit page for this object type.
   */
  protected String getDefaultPage() {
    return "/database/schema/java/javasource/generalPage" ;
  }

  /**
   * Checks that the name and schema are filled in. On failure it posts the errors with fixed
   * English titles and returns the current page name; it returns null when the input is complete.
   */
  private String validateInput(Hashtable errors, PageInfo pageInfo) {

     String pageName = null;
     validate(errors, pageInfo);

     if (!errors.isEmpty()) {

       HttpServletRequest request = pageInfo.getServletRequest();

       request.setAttribute("messageType", "error");
       errors.put("titleText", "Missing inputs");
       errors.put("mainText", "Please correct the following errors");
       request.setAttribute("errors", errors);
       pageName = getPageName(pageInfo);
       request.setAttribute("pageName", pageName);

    }
    return pageName;
 }

 /**
  * A null or empty name or schema each adds its own keyed message, so both can be reported at
  * once.
  */
 private void validate(Hashtable errors, PageInfo pageInfo) {

    JavaSource bean = (JavaSource)getBean(pageInfo);
    String javasourceName = bean.getJavaObjectName();

    if(javasourceName == null || javasourceName.equals(""))
       errors.put("javasourceNameType","JavaSource name must be specified");

    String schemaName = bean.getSchemaName();
    if(schemaName == null || schemaName.equals(""))
       errors.put("schemaNameType","Schema name must be specified");

 }

/****************************************************/
/*         onEvent()  else if() block functions     */
/****************************************************/

  protected String onShowErrors(PageInfo pageInfo)throws ServletException, IOException{

       // Toggles the compile error list on the general page after binding the form.
       onSubmitForm(pageInfo);
       JavaSource javaSourceBean = (JavaSource)getBean(pageInfo);

       javaSourceBean.setShowErrors( !javaSourceBean.getShowErrors());

       return "/database/schema/java/javasource/generalPage";
    }


  /**
   * Binds the form first so edits to existing resolver rows are kept before the new row is added.
   */
  protected String onAddRow( PageInfo pageInfo ){

      onSubmitForm(pageInfo);
      JavaSource javaSourceBean = (JavaSource)getBean(pageInfo);
      javaSourceBean.addResolverRow();

      return "/database/schema/java/resolversPage";
   }


   /**
    * Binds the form, removes the load-file row chosen in loadFileUIDataSource, and returns to
    * loadJava. Unlike the delete branch in onEvent, it does not reset the selection.
    */
   protected String onDeleteLoadFileRow(PageInfo pageInfo){

      onSubmitForm(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      int selectedIndex = Integer.parseInt(request.getParameter("loadFileUIDataSource:selected"));

      JavaSource javaSourceBean = (JavaSource)getBean(pageInfo);

      javaSourceBean.removeLoadFileRowAt(selectedIndex);

      return "/database/schema/java/javasource/loadJava";
   }

   /**
    * The selected index from resolverUI is narrowed to short because removeResolverAt takes a
    * short.
    */
   protected String onDeleteRow(PageInfo pageInfo){

      onSubmitForm(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      int selectedIndex = Integer.parseInt(request.getParameter("resolverUI:selected"));

      JavaSource javaSourceBean = (JavaSource)getBean(pageInfo);

      javaSourceBean.removeResolverAt((short)selectedIndex);

      return "/database/schema/java/resolversPage";
   }

 /**
  * Splits the shuttle's "<name>:items" parameter on semicolons. StringTokenizer skips empty
  * tokens, so "A;B;;C" gives [A, B, C], and a missing parameter gives an empty Vector.
  */
 private Vector getShuttleItems(HttpServletRequest request,
			   String name)
	{
		String list = request.getParameter(name + ":items");
		Vector items = new Vector();

		if (null != list) {
			for (StringTokenizer tokenizer = new StringTokenizer(list, ";");
			     tokenizer.hasMoreTokens(); ) {
				items.addElement(tokenizer.nextToken());
			}
		}
		return items;
	}

/**
 * Adds a search-results crumb. Its label is JAVASOURCES only when the cached trueOtype is exactly
 * JAVASOURCE; any other value, including null, gives JAVACLASSES.
 */
public void  addSearchSourceClassLink(PageInfo pageInfo, Vector vect) {

    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    Link tmpLink = new Link();
    tmpLink.setName("SEARCH_RESULTS");
    String url = request.getContextPath()+"/console/database/"+
        "databaseObjectsSearch?event=redisplay";
    tmpLink.setDestination(getFullUrl(url, pageInfo));

        String pluralText;
        String type = (String) getCachedObject(pageInfo,"trueOtype");

        if((type!= null) && (type.equals("JAVASOURCE")))
              pluralText = rb.getString("JAVASOURCES");
        else
               pluralText = rb.getString("JAVACLASSES");

    tmpLink.setText(pluralText);
    vect.addElement(tmpLink);
  }


  /**
   * Looks up the page name in the cache, not in the request. A null or unrecognised page gives no
   * help topic.
   */
  protected String getHelpTopic(PageInfo pageInfo) {

      String helpTopic = null;
      pageInfo.getServletRequest();
      String pageName = (String) getCachedObject(pageInfo, "pageName") ;
      if(pageName == null) return null;

      if(pageName.equals("/database/schema/java/javasource/generalPage")){

         helpTopic =  "oemdba_consens_java_source_general_page";

      }else if(pageName.equals("/database/schema/java/resolversPage")){

        helpTopic =  "oemdba_consens_java_source_resolvers_page";

      }else if(pageName.equals("/database/schema/java/javasource/loadJava")){

        helpTopic = "oemdba_consens_load_java_general_page";

      }else if(pageName.equals("/database/schema/java/javasource/options")){

         helpTopic = "oemdba_consens_load_java_options_page";

      }

     return helpTopic;
   }


  /**
   * Every forward and breadcrumb URL built in this controller passes through here, along with the
   * comma-separated list of context parameter names and the current request, to
   * ParamUtil.appendParams.
   */
  private String getFullUrl(String url, PageInfo pageInfo) {
      return ParamUtil.appendParams(url, "target,type,cancelURL,sname,oname,otype", pageInfo.getServletRequest());
  }

}
