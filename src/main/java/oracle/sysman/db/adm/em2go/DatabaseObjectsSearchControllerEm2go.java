/*
 * Runs the EM2GO database object search pages on top of the shared search controller. A
 * DBObjectsDataSourceEm2go search bean lives in the session under "objectSearchBean", and each use
 * binds it to the current request and PageInfo. A search first runs onSubmitForm, then onSearch,
 * which validates the bean, populates it over the EM connection and publishes a
 * DBObjectsTwoDUIDataSource list in the request and session. Redisplay turns status text into an
 * "info" or "errors" table, and create redirects to the chosen object type's page with a cancel
 * URL that leads back to redisplay.
 */
package oracle.sysman.db.adm.em2go;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.DatabaseObjectsSearchController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.TmptbsgrpMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectsTwoDUIDataSource;
import oracle.sysman.emo.adm.em2go.DBObjectDescriptorsEm2go;
import oracle.sysman.emo.adm.em2go.DBObjectsDataSourceEm2go;

/**
 * Controller for the EM2GO database object search pages.
 *
 */
public class DatabaseObjectsSearchControllerEm2go extends DatabaseObjectsSearchController
{
  /**
   * Serves as the view name, the session "pageName" value, the search redirect path and the page
   * that getNavigatorPath builds a path for.
   */
  public static final String EM2GO_DBOBJECT_LIST_PAGE = "/database/em2go/dbObjectsList";
  /**
   * After the base attributes, publishes both the DBObjectMsg bundle name and a UIX
   * BundleDataObject wrapping that bundle, localized for this request.
   */
  protected void setRequestAttributes(PageInfo pageInfo) {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest  request = pageInfo.getServletRequest();
    request.setAttribute("DBObjectBundle",
			 DBObjectMsg.class.getName());
    request.getSession(true);
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
                                                        
  }
  /**
   * Returns the session search bean only when "source" is absent, blank after trimming (for
   * example " ") or "objectsTwoDUIDataSource"; any other value yields null. The bean is created
   * once per session with the client locale, but request and PageInfo are reset on every call
   * because the stored bean outlives the request.
   */
  protected Object getBean(PageInfo pageInfo) {

    HttpServletRequest  request = pageInfo.getServletRequest();
    HttpSession         session = request.getSession(true);
    String              source  = request.getParameter("source");
    Object              bean    = null;

    if ((source == null) || (source.trim()).equals("") || source.equals("objectsTwoDUIDataSource"))
    {
      // get the search bean first
      DBObjectsDataSourceEm2go  searchBean = (DBObjectsDataSourceEm2go)session.getAttribute("objectSearchBean");
      if (searchBean == null)
      {
        // bean not defined yet
        searchBean  = new DBObjectsDataSourceEm2go();
        searchBean.setLocale(NLSUtil.getClientLocale(request));
        session.setAttribute("objectSearchBean", searchBean);
      }
      searchBean.setRequest(request);
      searchBean.setPageInfo(pageInfo);
      bean  = searchBean;
    }
    return  bean;
  }
  /**
   * A pageName other than the list page returns an empty table, which handleSearch reads as no
   * errors, so the search runs without the base validation; an absent pageName goes to the base
   * validation.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo) {

    HttpServletRequest  request  = pageInfo.getServletRequest();
    Hashtable           errors   = new Hashtable();
   
    String pageName = request.getParameter("pageName"); 
    if (pageName != null) {
      // if page name is not the dbObjectsList page do not handle
      if (!pageName.equals(EM2GO_DBOBJECT_LIST_PAGE)) {
        return errors;
      }
    }
        
    return super.onSubmitForm(pageInfo);
  }
  /**
   * Shows at most one message, chosen in this order: success, failure, information, then createOK.
   * For each of the three texts a request attribute wins over a request parameter of the same
   * name.
   */
  protected String onRedisplay(PageInfo pageInfo) throws  ServletException, java.io.IOException
  {
    HttpServletRequest  request = pageInfo.getServletRequest();
    HttpSession         session = request.getSession(true);
    
    // get the search bean in case of the search results page
    DBObjectsDataSourceEm2go  searchBean = (DBObjectsDataSourceEm2go)request.getSession().getAttribute("objectSearchBean");
    if (searchBean == null)
    {
      searchBean  = (DBObjectsDataSourceEm2go)getBean(pageInfo);
    }
    
    request.setAttribute("objectSearchBean", searchBean);
    
    String sucMsg = (String)request.getAttribute("operation_successful");
    if (sucMsg == null)
      sucMsg = request.getParameter("operation_successful");
    String failedMsg = (String)request.getAttribute("operation_failed");
    if (failedMsg == null)
      failedMsg = request.getParameter("operation_failed");
    String infoMsg = (String)request.getAttribute("operation_information");
    if (infoMsg == null)
      infoMsg = request.getParameter("operation_information");
    
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    if (sucMsg != null) {
      Hashtable info = new Hashtable();
      info.put("titleText",  rb.getString("UPDATE_MESSAGE"));
      info.put("mainText", sucMsg);
      request.setAttribute("info", info);
    }
    else if (failedMsg != null) {
      Hashtable errors = new Hashtable();
      errors.put("titleText",  rb.getString("UPDATE_MESSAGE"));
      errors.put("mainText", failedMsg);
      request.setAttribute("errors", errors);
    }
    else if (infoMsg != null) {
      Hashtable info = new Hashtable();
      info.put("titleText",  rb.getString("INFORMATION"));
      info.put("mainText", infoMsg);
      request.setAttribute("info", info);
    }
    
    else if ((request.getParameter("createOK") != null)) {
      Hashtable info = new Hashtable();
      info.put("titleText",  rb.getString("UPDATE_MESSAGE"));
      Object bean = session.getAttribute("objectBean");
      String msg = "", otype = "", sname ="", oname ="";
      msg = rb.getString("SUCCESS_CREATE_OBJ");
      if (request.getParameter("tmptbsgroup") != null) {
        ResourceBundle rbtmp = NLSUtil.getBundle(TmptbsgrpMsg.class.getName(), request);
        msg = rb.getString("SUCCESS_CREATE_OBJ") +rbtmp.getString("OBJECT_CREATED_MSG");
      }
      info.put("mainText", msg);
      request.setAttribute("info", info);
    }
    
    // Records the list page in the session before returning it as the view.
    session.setAttribute("pageName", EM2GO_DBOBJECT_LIST_PAGE);
    return  EM2GO_DBOBJECT_LIST_PAGE;
  }

  /**
   * Builds a link back to this controller with event=redisplay and lastEvent=create, then copies
   * the current "target" and "type" parameters onto it.
   */
  protected String getCreateCancelURL(HttpServletRequest request) {
		HashMap props = new HashMap();
		props.put("event", "redisplay");
		props.put("lastEvent", "create");
    String baseURL = URLUtil.getURL(request.getContextPath() +
                                    "/console/database/em2go/databaseObjectsSearch",
                                    props);
		return ParamUtil.appendParams(baseURL, "target,type", request);
	}

/**
* onCreate is the event handler for a create action.
*/
	protected PageForward onCreate(PageInfo pageInfo) throws ServletException, IOException {
         
		// Gets the object type from the session search bean. With no type chosen there is no
		// forward at all.
		DBObjectsDataSourceEm2go dataSource = (DBObjectsDataSourceEm2go) getBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		String otype = dataSource.getObjectType();
    
		if (otype == null) {
			return null;
		}
		// The descriptor's URL is relative, so it is prefixed with the context path. The create
		// page receives event=create, the object type and the redisplay cancel link, and the
		// browser is redirected to it.
		DBObjectDescriptor desc = DBObjectDescriptorsEm2go.getDescriptor(otype, getEMConnection(pageInfo));
		HashMap props = new HashMap();
		props.put("cancelURL", getCreateCancelURL(request));
		props.put("event", "create");
		props.put("otype", otype);
		String url = desc.getUrl();
    url = request.getContextPath() + url;
		String baseURL = URLUtil.getURL(url, props);
		String createURL = ParamUtil.appendParams(baseURL, "target,type", request);
    
		return new PageForward(createURL, true);
	}
  
  protected String handleSearch(PageInfo pageInfo) throws ServletException, IOException
  {
// First call the validate method of the form and save any errors so that the errors
// can be posted to a page(jsp). If no errors then run the search.

    Hashtable errors  = onSubmitForm(pageInfo);  

    // A null or empty table from onSubmitForm counts as passing, and only then is the search run.
    if (errors == null || errors.isEmpty())  // No validation errors
    {
      errors  = onSearch(pageInfo);
    }

    // if errors available then put them in the request for the list page
    if (errors != null && ! errors.isEmpty())
    {
      HttpServletRequest  request =  pageInfo.getServletRequest();
      request.setAttribute("errors", errors);

      // get the search bean and put in the request
      // so that request does not return null on the next screen
      DBObjectsDataSourceEm2go  searchBean = (DBObjectsDataSourceEm2go)getBean(pageInfo);
      request.setAttribute("objectSearchBean", searchBean);
      // get the page name
      String pageName  = request.getParameter("pageName");
      return  DatabaseObjectsSearchControllerEm2go.EM2GO_DBOBJECT_LIST_PAGE;
    }

    return  DatabaseObjectsSearchControllerEm2go.EM2GO_DBOBJECT_LIST_PAGE;
  }
  /**
   * The previous result list is removed from the session first, so a failed or invalid search
   * leaves no stale results there. Only a null table from validate counts as valid here.
   */
  protected Hashtable onSearch(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest  request = pageInfo.getServletRequest();
    // clear any previous result list from the session
    request.getSession().removeAttribute("DBObjectsList");

    // get the search bean
    DBObjectsDataSourceEm2go  searchBean = (DBObjectsDataSourceEm2go)getBean(pageInfo);
    searchBean.setPluralDisplayName(null);

    searchBean.setOptionChoice("");

    Hashtable       errors  = searchBean.validate();
    DBObjectsTwoDUIDataSource listUIBean = null;
    ResourceBundle  rb  = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    if (errors == null)
    {
      // set the EMConnection and populate the bean
      searchBean.setEMConnection(getEMConnection(pageInfo));

      try
      {
        // execute the query and populate the bean
        searchBean.populate();
      }
      catch (SQLException e)
      {
        errors  = new Hashtable();

        errors.put("titleText", rb.getString("DB_ERROR"));
        errors.put("mainText", e.getMessage());
      }
    }

    // Create the UIDataSource bean from the DataSource,
    // if there are no errors.
    if (errors == null)
    {
      // The list wrapper and the bean go into both the request, for this page, and the session,
      // for later requests.
      listUIBean  = new DBObjectsTwoDUIDataSource(searchBean);
      request.setAttribute("DBObjectsList",listUIBean);
      request.setAttribute("objectSearchBean",searchBean);
      request.getSession().setAttribute("DBObjectsList", listUIBean);
      request.getSession().setAttribute("objectSearchBean", searchBean);

      // Set the request so that the selected target name/type can be retrieved properly
      searchBean.setRequest(request);
      searchBean.setPageInfo(pageInfo);
    }

    return errors;
  }

  /**
   * Looks for a request parameter named "objectSearchBean". When it is present, a missing or empty
   * event gives the default page and any other event gives no page. When it is absent, the session
   * bean is placed in the request and the default page is used.
   */
  protected String getNewPage(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = request.getParameter("objectSearchBean");
    if (bean != null) {
      // Without an event use the default page, otherwise return no page.
      String event = request.getParameter("event");
      if (event == null || event.equals("")) {
        return getDefaultURL();
      } else {
        return null;
      }
    } else {
      // If a request has no bean, get the bean and use the default page.
      DBObjectsDataSourceEm2go searchBean = (DBObjectsDataSourceEm2go) getBean(pageInfo);
      request.setAttribute("objectSearchBean", searchBean);
      return getDefaultURL();
    }
  }

  protected PageForward getPageForward(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    // A missing event is treated as empty. Only "search" redirects to the list page under the
    // context path, and every other event returns null.
    if (event == null)
      event = "";
    if (event.equals("search")) {
      return new PageForward(request.getContextPath() +
                             EM2GO_DBOBJECT_LIST_PAGE, true);
    } else {
      return null;
    }
  }
  protected String getDefaultURL()
  {
    // return the default page on load of this bean
    return  EM2GO_DBOBJECT_LIST_PAGE;
  }
  
  /**
   * Only the list page gets a path: target links, then a search result link. Its label is looked
   * up in DBObjectMsg using the descriptor's display name as the key, with the browser locale from
   * the request. Any other page returns null.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo) {
    if (EM2GO_DBOBJECT_LIST_PAGE.equals(pageInfo.getFileName())) {
      Vector links = new Vector();

      // Target type / Target name
      DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);

      // Object type
      DBObjectsDataSourceEm2go ds = (DBObjectsDataSourceEm2go) getBean(pageInfo);
      DBObjectDescriptor desc = ds.getDescriptor();
      String id = desc.getMCWInfo().getDisplayName();
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
      String pluralName = rb.getString(id);
      DBObjectLinkFactory.addEm2GoSearchResultLink(pageInfo, links, pluralName);

      // The Vector is copied into an array of the same size, so the path keeps the order in which
      // the links were added.
      Link[] path = new Link[links.size()];
      links.copyInto(path);
     
      return path;
    }

    return null;
  }
  
  protected DBObjectDescriptor getObjectDescriptor(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest         request =  pageInfo.getServletRequest();
    // Reads the bean straight from the session rather than through getBean, so a search bean must
    // already have been stored by an earlier request.
    DBObjectsDataSourceEm2go  bean     = (DBObjectsDataSourceEm2go)request.getSession().getAttribute("objectSearchBean");

    DBObjectDescriptor desc = bean.getDescriptor();

    return  desc;
  }
  

}
