/*
 * Runs the database objects search and list pages. handleEvent reads the event parameter and
 * either returns a PageForward that redirects to another console controller, or picks a JSP name
 * that it stores on the PageInfo for a later include. A DBObjectsDataSource search bean holds the
 * object set, current object type, criteria and result rows. It is cached under SEARCH_BEAN, with
 * a fallback to the session attribute of the same name, and a DBObjectsTwoDUIDataSource wrapping
 * it is cached under SEARCH_LIST_BEAN for the results table. Row actions find the selected row
 * through getSelectedIndex and the descriptor's schema and name column indexes, then build URLs
 * that carry sname, oname, otype and a cancel or back URL using the redisplay event, so other
 * pages return here. Operations done in place report through the operation_successful and
 * operation_failed request attributes, which onRedisplay turns into info or errors tables.
 */
package oracle.sysman.db.adm;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.alyz.AnalyzeMsg;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.TmptbsgrpMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.DBObjectsTwoDUIDataSource;
import oracle.sysman.emo.adm.SelectSchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Controller for the database objects search and list pages.
 */
public class DatabaseObjectsSearchController extends DBController
{

  /**
   * Distance from the name column to the object type column in rows of the mixed ALL_SCHEMA_TYPE
   * list. With the name in column 2, the row's own type is read from column 3, and that type's
   * descriptor then supplies the URL in place of the list descriptor's.
   */
  protected static final int OBJECT_TYPE_OFFSET_FROM_NAME = 1;

  /**
   * Some constants which are names of different JSPs used in the framework.
   */
  protected static final String SELECT_SCHEMA_PAGE = "/database/selectSchema";
  /**
   * JSP name returned by the search, redisplay, sort, go and goto paths. handleEvent stores it
   * with pageInfo.setFileName, getNavigatorPath recognizes it, and onRedisplay also caches it
   * under the key pageName.
   */
  protected static final String DBOBJECT_LIST_PAGE = "/database/dbObjectsList";
  /**
   * This is the name under which the AdminObject instance for the search page is stored in the cache.
   */
  public static final String SEARCH_BEAN = "objectSearchBean";

  /**
   * This is the name under which the AdminObject instance for the list of objects is stored in the cache.
   */
  public static final String SEARCH_LIST_BEAN = "DBObjectsList";

  /**
   * This is the name under which the AdminObject instance for the select schema popup is stored in the cache.
   */
  public static final String SELECT_SCHEMA_BEAN = "selectSchemaBean";

  /**
   * URL that redisplays the search page.
   */
  public static final String SEARCH_PG_REDISPLAY = "/console/database/databaseObjectsSearch?event=redisplay";

  /**
   * Parameters that need to be preserved in the redirect URL.
   */
  public static final String DB_PARAMS = "target,type";
  public static final String SEARCH_PG_PARAMS_1 = DB_PARAMS;
  /**
   * otype is appended last by getSearchRedisplayUrl, getDeleteURL and getCreateCancelURL, after
   * target and type and after any objectType suffix added for schema object types.
   */
  public static final String SEARCH_PG_PARAMS_2 = "otype";


  /**
   * Instance flag read by refresh. handleEvent clears it after a noSearch on a schema type and
   * onSearch sets it again on every search, so a schema list opened without a search is not
   * repopulated on redisplay unless a createOK parameter is present.
   */
  boolean m_bShowResults = true;
  private static final Category   m_logger = Category.getInstance("em.jobs");

  /** Constants */
  
  protected static final String MAP_SQL =  "SELECT lib_idx from v$map_library";
  
  /**
   * Lower-case otype request values. handleEvent matches them with equalsIgnoreCase, and
   * onGoStorage compares the bean's current object type to DATAFILE_OTYPE and TABLESPACE_OTYPE the
   * same way, so a current type of "DATAFILE" matches "datafile".
   */
  protected static final String USER_OTYPE =  "user";
  protected static final String ARCHIVELOG_OTYPE =  "archivelog";
  protected static final String REDOLOG_OTYPE =  "redolog";
  protected static final String DATAFILE_OTYPE =  "datafile";
  protected static final String RBSEGMENT_OTYPE =  "rbsegment";
  protected static final String TABLESPACE_OTYPE =  "tablespace";
  protected static final String RSRC_GROUP_OTYPE =  "rsrcgrp";
  protected static final String RSRC_PLAN_OTYPE =  "rsrcpln";
  protected static final String RACRSRC_PLAN_OTYPE =  "racrsrcpln";
  
  /**
   * Returns the returns the default help topic to be displayed in the frameset.
   * @return  the default help topic
   */
  protected String getDefaultHelpTopic(PageInfo pageInfo)
  {
    return "oemdba_consens_search_objects_page";
  }

  /**
   * This method is called to initialize the AdminObject bean used for
   * this page. The bean that will be returned.  This method should
   * be overriden by subclasses.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    // The source parameter names the UI data source that raised the event and decides which bean
    // this page works with.
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    Object bean = null;
    // A missing, blank or objectsTwoDUIDataSource source selects the object search bean,
    // schemaDataSource selects the select-schema popup bean, and any other source value yields
    // null.
    if (source == null || source.trim().equals("") ||
            source.equals("objectsTwoDUIDataSource"))
    {
      // The search bean is reused through the cache, so its object set, type and criteria persist
      // between requests; only when no entry is found is a new one created with the client locale
      // and cached.
      DBObjectsDataSource searchBean  =
              (DBObjectsDataSource)getCachedObject(pageInfo, SEARCH_BEAN);
      if (searchBean == null)
      {
        searchBean = new DBObjectsDataSource();
        searchBean.setLocale(NLSUtil.getClientLocale(request));
        setCachedObject(pageInfo, SEARCH_BEAN, searchBean);
      }
      // Request and page info are rebound on every call because the cached bean outlives the
      // request it was created in.
      searchBean.setRequest(request);
      searchBean.setPageInfo(pageInfo);
      bean = searchBean;
    }
    else if (source.equals("schemaDataSource"))
    {
      bean = getSelectSchemaBean(pageInfo);
    }
    return bean;
  }

  /**
   * Sets request attributes necessary for display of the JSP.  This
   * implementation calls the super implementation and then sets the
   * attribute environment.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The literal "info" serves both as the cache key of a pending message and as the messageType
    // value the JSP receives.
    String sNonOlapMessageType="info";
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();


    // The JSP gets both the bundle class name and a BundleDataObject wrapping the bundle loaded
    // for the request's client.
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("uixDBObjectBundle", new BundleDataObject
          (NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    Object msg;
    if ((msg = getCachedObject(pageInfo, sNonOlapMessageType)) != null)
    {
      request.setAttribute(sNonOlapMessageType, msg);
      request.setAttribute("messageType", sNonOlapMessageType);
      setCachedObject(pageInfo, sNonOlapMessageType, null);
    }
  }

  /**
   * Dispatches the current request based on the value of the
   * &quot;event&quot; parameter.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    String newPage = null;

    HttpServletRequest request = pageInfo.getServletRequest();

    // The login check runs before any event is processed, and its redirect is returned as it
    // stands, without page validation.
    PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
    if (loginPage != null)
    {
      return loginPage;
    }

    // A missing event becomes "" so each equals test below is null-safe. An empty event falls
    // through to onEvent, which returns null for it, and the page is then chosen by getNewPage.
    String event = Em2goUtil.getParameterFromRequest(request, "event");
    if (event == null)
    {
      event = "";
    }

    // noSearch opens an empty list for a schema object type: the cache is reset, object set 1 and
    // the real object type are stored, and handleNoSearch renders the list. For a non-schema
    // otype, or no otype, nothing is set here and getNewPage picks the page.
    if (event.equals("noSearch"))
    {
      String otype = request.getParameter("otype");
      if(otype !=  null)
      {
        resetBean(pageInfo);
        // getBean runs after resetBean, so it returns whatever the cache now holds and creates and
        // caches a new bean when nothing is found.
        DBObjectsDataSource searchBean = (DBObjectsDataSource)getBean(pageInfo); 
      	// isSchemaObject also sets the request attributes objectType (to otype) and otype (to
      	// "schema") as a side effect of a positive test.
      	if (otype.equalsIgnoreCase("schema")||isSchemaObject(pageInfo,otype))
      	{
          searchBean.setObjectSet(1);
          searchBean.setCurrObjectType(convertObjType(this.getRealOType(pageInfo)));
          newPage = handleNoSearch(pageInfo); 
          m_bShowResults = false;
      	}
      	
      }
    }  
    else if (event.equals("search"))
    {
      // A search with an otype rebuilds the bean and chooses its object set from otype. A search
      // without otype reruns handleSearch on the existing bean with the submitted criteria.
      String otype = request.getParameter("otype");
      if (otype != null)
      {
        resetBean(pageInfo);
        DBObjectsDataSource searchBean = (DBObjectsDataSource)getBean(pageInfo);

        // Schema object types share object set 1, and the exact type goes into currObjectType. The
        // connection and console mode then decide the storage mapping, flashback, shrink and reorg
        // flags stored on the bean.
        if (otype.equalsIgnoreCase("schema")||isSchemaObject(pageInfo,otype))
        {
          searchBean.setObjectSet(1);
          // The schema filter defaults to the user name of the target's meta connection when one
          // exists.
          setSchemaNameForRepMode(pageInfo, searchBean);
          searchBean.setCurrObjectType(convertObjType(this.getRealOType(pageInfo)));
          searchBean.setStgMappingSupported(isStgMappingSupported(getEMConnection(pageInfo)));
          searchBean.setFlashbackFeaturesSupported(isFlashbackFeaturesSupported(getEMConnection(pageInfo)));
          searchBean.setShrinkFeaturesSupported(isShrinkFeaturesSupported(pageInfo,getEMConnection(pageInfo)));
          searchBean.setReorgFeaturesSupported(isReorgFeaturesSupported(pageInfo,getEMConnection(pageInfo)));
        }
        else if (otype.equalsIgnoreCase("profile"))
        {
          searchBean.setObjectSet(2);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase("rsrcdir"))
        {
        	searchBean.setObjectSet(3);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase(RSRC_GROUP_OTYPE))
        {
        	searchBean.setObjectSet(4);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase(RSRC_PLAN_OTYPE))
        {
          searchBean.setObjectSet(5);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase(RACRSRC_PLAN_OTYPE))
        {
          searchBean.setObjectSet(23);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase(ARCHIVELOG_OTYPE))
        {
          searchBean.setObjectSet(10);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase(RBSEGMENT_OTYPE))
        {
          searchBean.setObjectSet(6);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase("role"))
        {
          searchBean.setObjectSet(8);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase(USER_OTYPE))
        {
          searchBean.setObjectSet(11);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase(TABLESPACE_OTYPE))
        {
          // Tablespace lists also get the reorg flag; no other non-schema branch sets a feature
          // flag.
          searchBean.setReorgFeaturesSupported(isReorgFeaturesSupported(pageInfo,getEMConnection(pageInfo)));
          searchBean.setObjectSet(7);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase("tmptbsgrp"))
        {
          searchBean.setObjectSet(24);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase(REDOLOG_OTYPE))
        {
          searchBean.setObjectSet(9);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase(DATAFILE_OTYPE))
        {
          searchBean.setObjectSet(12);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase("dimension"))
        {
          searchBean.setObjectSet(13);
        }
        else if (otype.equalsIgnoreCase("analytic"))
        {
          // Without a "%" name filter this branch keeps whatever name criteria the bean already
          // holds.
          searchBean.setObjectSet(14);
        }
        else if (otype.equalsIgnoreCase("cube"))
        {
      	  searchBean.setObjectSet(21);  	  
        }
        else if (otype.equalsIgnoreCase("measfldr"))
        {
      	  searchBean.setObjectSet(22);  	  
        }
        else if (otype.equalsIgnoreCase("dmMFS"))
        {
          searchBean.setObjectSet(15);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase("dmPDS"))
        {
          searchBean.setObjectSet(16);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase("dmMAO"))
        {
          searchBean.setObjectSet(17);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase("dmTask"))
        {
          searchBean.setObjectSet(18);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase("dmModel"))
        {
          searchBean.setObjectSet(19);
          searchBean.setObjectName("%");
        }
        else if (otype.equalsIgnoreCase("dmResult"))
        {
          searchBean.setObjectSet(20);
          searchBean.setObjectName("%");
        }

        // The configured bean is cached before any search, so handleSearch and later sort, goto
        // and go events see the same object set and type.
        setCachedObject(pageInfo, SEARCH_BEAN, searchBean);
        // The search runs now only when the bean reports skipSearch. Otherwise newPage stays null
        // and getNewPage shows the list page with the configured bean, without calling
        // handleSearch.
        boolean skipSearch = searchBean.getSkipSearch();
        if (skipSearch)
        {
          request.setAttribute(SEARCH_BEAN,searchBean);
          newPage = handleSearch(pageInfo);
        }
      }
      else
      {
        // Without otype the current cached criteria are bound from the form, validated and
        // searched again.
        newPage = handleSearch(pageInfo);
      }
    }
    else if (event.equals("redisplay"))
    {
      // refresh repopulates the bean before onRedisplay, so the redisplayed list reflects changes
      // made on the page that linked back here.
      refresh(pageInfo);
      newPage = onRedisplay(pageInfo);
    }
    else if (event.equals("create"))
    {
      // Create, load and drop java, edit, view and delete return their PageForward directly,
      // skipping page validation and setRequestAttributes. onCreate can return null, and then
      // handleEvent returns null with no page chosen.
      return onCreate(pageInfo);
    }
    else if (event.equals("loadjava"))
    {
      return onLoadJava(pageInfo);
    }
    else if (event.equals("dropjava"))
    {
      return onDropJava(pageInfo);
    }
    else if (event.equals("edit"))
    {
      return onEdit(pageInfo);
    }
    else if (event.equals("view"))
    {
      return onView(pageInfo);
    }
    else if (event.equals("delete"))
    {
      return onDeleteObject(pageInfo);
    }
    else if (event.equals("doDelete"))
    {
      // The delete runs first. The errors request attribute it may leave decides whether the
      // success message below is built.
      onDoDelete(pageInfo);

      // If there was no error, then set success message
      Hashtable errors = (Hashtable)request.getAttribute("errors");
      if (errors == null || errors.isEmpty())
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        DBObjectsDataSource searchBean = (DBObjectsDataSource)getCachedObject(pageInfo, SEARCH_BEAN);
        // The type label is the bundle entry keyed by the upper-cased current type, so current
        // type "table" looks up "TABLE". A missing key makes ResourceBundle.getString throw
        // MissingResourceException.
        String objectType = searchBean.getCurrObjectType();
        String sname = request.getParameter("sname");
        String oname = request.getParameter("oname");
        sname = BeanUtils.prepForDisplay(sname);
        oname = BeanUtils.prepForDisplay(oname);

        if (objectType != null)
        {
          objectType = rb.getString(objectType.toUpperCase());
        }
        MessageFormat msgFmt = new MessageFormat(rb.getString(
                "SUCCESS_DEL_OBJ_WITH_ARGS"));
        // qname is the object name shown in the message: sname "APP" with oname "ORDERS" gives
        // "APP.ORDERS", while a missing or empty sname gives just "ORDERS".
        String qname;
        if ((sname == null) || (sname.equals("")))
        {
          qname = oname;
        }
        else
        {
          qname = new StringBuffer().append(sname).append(".")
                            .append(oname).toString();
        }
        Object[] args = { objectType,
                  qname
                };
        String msg = msgFmt.format(args);
        request.setAttribute("operation_successful", msg);
      }
      // refresh runs after the success message is set. If repopulating fails it sets
      // operation_failed, but onRedisplay shows the success message when both are present.
      refresh(pageInfo);
      newPage = onRedisplay(pageInfo);
    }
    else if (event.equals("goto"))
    {
      // goto pages through a results table; handleGoto picks the JSP for the next page from the
      // source parameter.
      newPage = handleGoto(pageInfo);
    }
    else if (event.equals("sort"))
    {
      // sort prefers the cached bean, falls back to getBean, and exposes it in the request before
      // the sort itself runs.
      DBObjectsDataSource searchBean = (DBObjectsDataSource)getCachedObject(pageInfo,SEARCH_BEAN);
      if (searchBean == null)
      	searchBean = (DBObjectsDataSource)getBean(pageInfo);
      request.setAttribute(SEARCH_BEAN,searchBean);
      newPage = handleSort(pageInfo);
    }
    else if (event.equals("go"))
    {
      PageForward pgFwd = null;

      // onGo returns a redirect for choices carried out by other controllers. A null result means
      // the choice was refused with errors, was not matched there, or is one that handleGo
      // performs on this page.
      if ((pgFwd=onGo(pageInfo)) != null)
      {
        return pgFwd;
      }
      // An errors attribute left by onGo, such as from the bigfile tablespace check, the SYS and
      // SYSTEM analyze check or a refused synonym display, shows the list page with those errors
      // instead of running handleGo.
      if (request.getAttribute("errors") != null)
     {
        newPage = DBOBJECT_LIST_PAGE;
        DBObjectsDataSource searchBean = (DBObjectsDataSource)getBean(pageInfo);
        request.setAttribute(SEARCH_BEAN,searchBean);
      }
      else
      {
        // handleGo returns null for its in-page operations, and that null is mapped to the list
        // page here.
        newPage = handleGo(pageInfo);
        if (newPage == null)
        {
          newPage = DBOBJECT_LIST_PAGE;
        }
      }

    }
    else if (event.equals("showRecycleBin"))
    {
      // When the recycle bin check fails, the errors attribute is set and newPage stays null, so
      // the generic page logic below shows the list with the error.
      PageForward pf =onShowRecycleBin(pageInfo);
      if (pf != null)
      {
        return pf; 
      }
    }
    else
    {
      // Any other event goes to onEvent, which handles the select-schema and switch-type events
      // and returns null for names it does not recognize.
      newPage = onEvent(event, pageInfo);
    }

    // If none of the above cases set the new page, then get generic new page
    // (based on presence of "objectSearchBean")
    if (newPage == null)
    {
      newPage = getNewPage(pageInfo);
    }

    // Didn't have a new page because a redirect occurred, so don't display
    // any page
    if (newPage == null)
    {
      // getPageForward yields a redirect only for the search event. A forward without a path is
      // sent to the session timeout page with target and type added.
      PageForward pageFwd = getPageForward(pageInfo);
      if (pageFwd != null)
      {
        if (pageFwd.getPath()==null)
        {
          return new PageForward(ParamUtil.appendParams(request.getContextPath() +
                                                        "/console/database/sessionTimeout",
                                                        DB_PARAMS,
                                                        request),
                                 true);
        }
        else
        {
          return pageFwd;
        }
      }
    }
    // Validate that the new filename is valid based on the state of the bean
    if (!validateFileNameState(newPage, pageInfo))
    {
      // A null page name, or a search bean without a descriptor, also ends on the session timeout
      // page. A null newPage with no forward reaches this test and is caught here.
      return new PageForward(ParamUtil.appendParams(request.getContextPath() +
                                                    "/console/database/sessionTimeout",
                                                    DB_PARAMS, request),
                              true);
    }
    else
    {
      // Set attributes if there is a new page to display (and remember
      // that page).
      setRequestAttributes(pageInfo);
      pageInfo.setFileName(newPage);
    }

    // A value of null is returned (instead of the new JSP to display)
    // since the page value is retained for a subsequent include action.
    return null;
  }

  /**
   * Calls the super implementation; if the source of the event is the
   * schemaDataSource, the select schema page is shown instead.
   *
   *@return String the new page
   */
  protected String handleSort(PageInfo pageInfo)
  throws ServletException, IOException
  {
    // The superclass sort runs first. For the select-schema popup its page choice is then replaced
    // by the popup JSP, with the popup bean and the lovSelect destination in the request.
    String newPage = super.handleSort(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    // Sort requests are expected to carry a source parameter, because it is compared here without
    // a null test.
    if (source.equals("schemaDataSource"))
    {
      request.setAttribute("selectSchemaDestination", getSelectSchemaDestination());
      request.setAttribute(SELECT_SCHEMA_BEAN, getSelectSchemaBean(pageInfo));
      newPage = "/database/selectSchema";
    }
    return newPage;
  }

  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Paging runs through the superclass first. The source parameter then picks which JSP and bean
    // the next page shows, and a null source keeps the superclass's page choice.
    String           newPage = super.handleGoto(pageInfo);
    HttpServletRequest    request = pageInfo.getServletRequest();
    String           source = request.getParameter("source");

    if (source == null)
    {
      return newPage;
    }
    else if (source.equals("objectsTwoDUIDataSource"))
    {
      DBObjectsDataSource bean = (DBObjectsDataSource)getCachedObject(pageInfo,SEARCH_BEAN);
      if (bean == null)
        bean = (DBObjectsDataSource)getBean(pageInfo);
      request.setAttribute(SEARCH_BEAN,bean);
      // Requests identified as em2go get the em2go list JSP; all other requests get the standard
      // list page.
      if (EMServletUtil.isEm2goApp(request))
        newPage = "/database/em2go/dbObjectsList";
      else
        newPage = DBOBJECT_LIST_PAGE;
    }
    else if (source.equals("schemaDataSource"))
    {
      request.setAttribute("selectSchemaDestination", getSelectSchemaDestination());
      request.setAttribute(SELECT_SCHEMA_BEAN, getSelectSchemaBean(pageInfo));
      newPage = SELECT_SCHEMA_PAGE;
    }
    return newPage;
  }

  /**
   * Handles the events not handled by handleEvent: schema selection,
   * changes of the schema search criteria and switching the object type.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    if (event == null)
    {
      event = "";
    }

    // selectSchema opens the popup in a clean state: the bean gets the current connection, its
    // schema data source is reset and its criteria cleared before the popup JSP is chosen. A null
    // bean skips that setup.
    if (event.equals("selectSchema"))
    {
      SelectSchemaObject bean = getSelectSchemaBean(pageInfo);
      if (bean != null)
      {
        bean.setEMConnection(getEMConnection(pageInfo));
        bean.resetSchemaDataSource();
        bean.setSchemaSearchCriteria(null);
      }
      return onSelectSchema(pageInfo);
    }
    else if (event.equals("changeSchemaSearchCriteria"))
    {
      // changeSchemaSearchCriteria first copies the submitted popup fields into the bean through
      // onSubmitForm, then resets the schema data source so the new criteria take effect. Unlike
      // selectSchema it keeps the criteria instead of clearing them.
      onSubmitForm(pageInfo);
      SelectSchemaObject bean = getSelectSchemaBean(pageInfo);
      if (bean != null)
      {
         bean.resetSchemaDataSource();
      }
      return onSelectSchema(pageInfo);
    }
    else if(event.equals("switchObjectType"))
    {
      // switchObjectType binds the form, sets the bean's object type from getRealOType passed
      // through convertObjType, and shows the list page with the bean in the request.
      onSubmitForm(pageInfo) ;
      HttpServletRequest request = pageInfo.getServletRequest();
      DBObjectsDataSource searchBean = (DBObjectsDataSource)getBean(pageInfo);
      searchBean.setObjectType(convertObjType(this.getRealOType(pageInfo)));
      request.setAttribute("objectSearchBean", searchBean);
      return DBOBJECT_LIST_PAGE;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    return null;
  }

  /**
   * Submits the form through the super implementation.  For the select
   * schema page the request properties are also copied into the select
   * schema bean.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    String pageName = request.getParameter("pageName");

    // The errors returned are those from the superclass binding. The pageName parameter then
    // decides whether the popup bean is bound as well.
    errors = super.onSubmitForm(pageInfo);
    if (SELECT_SCHEMA_PAGE.equals(pageName))
    {
      SelectSchemaObject bean = getSelectSchemaBean(pageInfo);
      // Popup fields are bound into the select-schema bean, with the same errors table passed in.
      BeanUtils.setPropertiesFromRequest(bean, request, errors);
    }
    return errors;
  }

  protected String onSelectSchema(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The popup JSP reads the bean and the destination script from request attributes; the bean is
    // the cached one, created when absent.
    request.setAttribute("selectSchemaBean", getSelectSchemaBean(pageInfo));
    request.setAttribute("selectSchemaDestination", getSelectSchemaDestination());
    return SELECT_SCHEMA_PAGE;
  }

  protected String getSelectSchemaDestination()
  {
    // The destination is a JavaScript call that passes the chosen schema to the schemaName field
    // of the opener window's dbObjectsList form.
    return "javascript:lovSelect(window.opener.document.dbObjectsList.schemaName)";
  }

  /**
   * Returns the cached select schema bean.
   * If none exists, a new one is created.
   */
  protected SelectSchemaObject getSelectSchemaBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object testBean = getCachedObject(pageInfo, SELECT_SCHEMA_BEAN);
    SelectSchemaObject bean = null;
    // Only a cached SelectSchemaObject is reused; any other object under the key is ignored and
    // replaced.
    if (testBean!=null && testBean instanceof SelectSchemaObject)
    {
      bean = (SelectSchemaObject)testBean;
    }

    if (bean == null)
    {
      try
      {
        // The bean is created by AdminObjectFactory from its class name, then bound to the current
        // connection, a destination resolved from the search controller path, and the client
        // locale.
        bean = (SelectSchemaObject)AdminObjectFactory.getObjectForCreate
                           ("oracle.sysman.emo.adm.SelectSchemaObject");
        bean.setEMConnection(getEMConnection(pageInfo));
        bean.setDestination(resolveURLPrefix(pageInfo, "/database/databaseObjectsSearch"));
        bean.setLocale(NLSUtil.getClientLocale(request));
      }
      catch (AdminObjectException e)
      {
      }
    }
    // The result is cached on every call. If the factory throws, the exception is dropped, null is
    // cached and returned, and onEvent checks for that null before using the bean.
    setCachedObject(pageInfo, SELECT_SCHEMA_BEAN, bean);
    return bean;
  }
  /**
   * Determines by analyzing the state of the relevant bean whether the
   * filename requested is still valid.
   */
  protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");

    // A null page name is reported as invalid, which is how handleEvent turns an unresolved page
    // into the session timeout redirect.
    if (fileName == null)
    {
      return false;
    }

    // For the objects table, the page stays valid only while the search bean exists and has a
    // descriptor.
    if (source == null ||
        source.equals("objectsTwoDUIDataSource"))
    {
      DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
      if (dataSource == null)
      {
        return false;
      }
      return (dataSource.getDescriptor() != null);
    }
    else if (source.equals("schemaDataSource"))
    {
      // For the popup, validity only requires that a select-schema bean can be obtained. Any other
      // source value is accepted.
      SelectSchemaObject dataSource = getSelectSchemaBean(pageInfo);
      if (dataSource == null)
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Sets schema name for repository mode
   *
   * @param pageInfo PageInfo
   * @param searchBean DBOBjectsDataSource
   */
  protected void setSchemaNameForRepMode(PageInfo pageInfo,
                                        DBObjectsDataSource searchBean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The session is created if needed, because the meta connection manager is looked up from it.
    HttpSession session = request.getSession(true);
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
    // The meta connection is found by the target and type request parameters. When none exists,
    // the schema filter is left unchanged.
    DBMetaConnection metaConn = mgr.getMetaConnection(targetName, targetType);
    if (metaConn != null)
    {
      searchBean.setSchemaName(metaConn.getUsername());
    }
  }

  /**
   * Redisplay the objects search page and sets the success, failure or
   * information message.
   */
  protected String onRedisplay(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);

    // The cached bean is preferred and getBean is the fallback; the bean is then exposed for the
    // list JSP.
    DBObjectsDataSource searchBean = (DBObjectsDataSource)getCachedObject(pageInfo,SEARCH_BEAN);
    if (searchBean == null)
      searchBean = (DBObjectsDataSource)getBean(pageInfo);
    request.setAttribute(SEARCH_BEAN,searchBean);


    // Each message comes first from the request attribute set during this request, and otherwise
    // from the request parameter of the same name passed through prepForDisplay. This lets pages
    // that redirect back here pass messages in the URL.
    String sucMsg = (String)request.getAttribute("operation_successful");
    if (sucMsg == null)
      sucMsg = getDisplayParameter(request, "operation_successful");
    String failedMsg = (String)request.getAttribute("operation_failed");
    if (failedMsg == null)
      failedMsg = getDisplayParameter(request, "operation_failed");
    String infoMsg = (String)request.getAttribute("operation_information");
    if (infoMsg == null)
      infoMsg = getDisplayParameter(request, "operation_information");
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
     // Only one message is shown, in this order: success, failure, information, then the create
     // confirmation. Success and information go into the info table, and failure goes into the
     // errors table.
     if (sucMsg != null)
     {
        Hashtable info = new Hashtable();
        info.put("titleText", rb.getString("UPDATE_MESSAGE"));
        info.put("mainText", sucMsg);
        request.setAttribute("info", info);
     }
    else if (failedMsg != null)
    {
          Hashtable errors = new Hashtable();
          errors.put("titleText", rb.getString("UPDATE_MESSAGE"));
          errors.put("mainText", failedMsg);
          request.setAttribute("errors", errors);
    }
    else if (infoMsg != null)
    {
          Hashtable info = new Hashtable();
          info.put("titleText", rb.getString("INFORMATION"));
          info.put("mainText", infoMsg);
          request.setAttribute("info", info);
     }

    else if (request.getParameter("createOK") != null)
    {
      // With createOK, the new object is named from the objectBean session attribute when it is a
      // SchemaObject: the bundle's type label plus sname.oname, e.g. "APP.ORDERS". Measure folders
      // use the name alone, and any other bean gives the generic SUCCESS_CREATE_OBJ text.
      Hashtable info = new Hashtable();

      info.put("titleText", rb.getString("UPDATE_MESSAGE"));
      
     
      Object obj = session.getAttribute ("objectBean");
      String msg = "", otype="", sname="", oname="";

      
      otype =  searchBean.getCurrObjectType();
      
      if(obj!= null && obj instanceof SchemaObject)
      {
        SchemaObject schm = (SchemaObject)obj;
        String lastEvent = request.getParameter("lastEvent");
        sname = BeanUtils.prepForDisplay(schm.getSchemaName());  
        oname = BeanUtils.prepForDisplay(schm.getName());
        String fullObjName = ((sname == null) || sname.equals(""))? oname : sname + "." + oname;

        if(otype !=null && otype.equalsIgnoreCase("MEASFLDR"))
        	fullObjName = oname;        
        if(otype !=  null)
           otype = rb.getString  (otype.toUpperCase ());            
        MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_CREATE_OBJ_WITH_ARGS"));
        Object [] args = {otype, fullObjName};
        msg = msgFmt.format (args);
      }
      else
      	msg = rb.getString("SUCCESS_CREATE_OBJ");
      
      // A tmptbsgroup parameter replaces that message with the generic create text followed by
      // OBJECT_CREATED_MSG from the temporary tablespace group bundle.
      if(request.getParameter("tmptbsgroup")!=null)
      {
        ResourceBundle rbtmp = NLSUtil.getBundle(TmptbsgrpMsg.class.getName(), request);
        msg = rb.getString("SUCCESS_CREATE_OBJ") + rbtmp.getString("OBJECT_CREATED_MSG");
      }
      info.put("mainText", msg);
      request.setAttribute("info", info);
    }
    setCachedObject(pageInfo, "pageName", DBOBJECT_LIST_PAGE);
    return DBOBJECT_LIST_PAGE;
  }

  /**
   * Returns the request parameter prepared for display, or null if absent.
   */
  private String getDisplayParameter(HttpServletRequest request, String name)
  {
    String value = request.getParameter(name);
    // An absent parameter stays null, so the caller's fallback and precedence checks still work.
    return (value == null) ? null : BeanUtils.prepForDisplay(value);
  }

  /**
   * Creates the URL that redisplays the search page for the current object type.
   */
  private String getSearchRedisplayUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Example: with context path "/em" and a TABLE list, the URL is
    // /em/console/database/databaseObjectsSearch?event=redisplay, then the target and type
    // parameters, then &objectType=TABLE, then otype. Non-schema types have no objectType part.
    String url = request.getContextPath() + SEARCH_PG_REDISPLAY;
    // The bean comes through getBean, so it follows the same source rules as elsewhere; for an
    // unrecognized source it is null, and the type test below checks for that.
    DBObjectsDataSource ds = (DBObjectsDataSource)getBean(pageInfo);
    url = ParamUtil.appendParams(url, DB_PARAMS, request);
	if(ds != null && isSchemaObject(pageInfo,ds.getCurrObjectType()))
	    url += "&objectType="+ ds.getCurrObjectType();
    url = ParamUtil.appendParams(url, SEARCH_PG_PARAMS_2, request);
    return url;
  }

  /**
   * Called for the view event.  Returns a PageForward object to redirect
   * to the page for viewing the selected object.
   */
  protected PageForward onView(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
    // The selected index is absolute within the results. The schema and name cells of that row are
    // added only when the descriptor defines those columns; an index of -1 means it does not.
    int index = getSelectedIndex(pageInfo);
    DBObjectDescriptor desc = dataSource.getDescriptor();
    HashMap props = new HashMap();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();

    if (schemaColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      props.put("sname", sname);
    }

    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    String otype = dataSource.getCurrObjectType();
    String url = desc.getUrl();
    // For the mixed ALL_SCHEMA_TYPE list, the real type comes from the cell next to the name, and
    // that type's descriptor supplies the page URL in place of the list descriptor's.
    if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
    {
      otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
      DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
      url = objectDesc.getUrl();

    }
    url = request.getContextPath() + url;
    // cancelURL sends the view page back to this list through the redisplay event, which refreshes
    // the list before showing it.
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    props.put("otype", otype);
    props.put("event", "view");
    String fullURL = URLUtil.getURL(url, props);

    return new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
  }

  /**
   * Called for the 'Go' event with SHOW_STGLAYOUT.
   * Returns a PageForward object to redirect to the storage layout tab
   * of the selected object.
   */
  protected PageForward onGoShowStgLayout(PageInfo pageInfo,DBObjectsDataSource dataSource, int index) throws ServletException, IOException
  {
    // Same row-to-parameter mapping as onView, but it always uses the list descriptor's URL, has
    // no ALL_SCHEMA_TYPE lookup, and sends the storageLayoutTab event.
    HttpServletRequest request = pageInfo.getServletRequest();
    DBObjectDescriptor desc = dataSource.getDescriptor();
    HashMap props = new HashMap();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();

    if (schemaColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      props.put("sname", sname);
    }

    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    String otype = dataSource.getCurrObjectType();
    String url = request.getContextPath() + desc.getUrl();
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    props.put("otype", otype);
    props.put("event", "storageLayoutTab");
    String fullURL = URLUtil.getURL(url, props);

    return new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
  }

  /**
   * Called for the delete event.  Returns a PageForward object to redirect
   * to the delete confirmation page of the selected object.
   */
  protected PageForward onDeleteObject(PageInfo pageInfo) throws ServletException, IOException
  {
    // Redirects to the object's page with event=delete and two links: backURL redisplays this
    // list, and deleteURL from getDeleteURL sends doDelete back to this controller to perform the
    // delete.
    HttpServletRequest request = pageInfo.getServletRequest();
    DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
    int index = getSelectedIndex(pageInfo);
    DBObjectDescriptor desc = dataSource.getDescriptor();
    HashMap props = new HashMap();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();

    if (schemaColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      props.put("sname", sname);
    }

    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    props.put("event", "delete");
    props.put("backURL", getSearchRedisplayUrl(pageInfo));
    props.put("deleteURL", getDeleteURL(pageInfo,index, dataSource));
    String otype = dataSource.getCurrObjectType();

    String url = desc.getUrl();
    if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
    {
      otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
      DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
      url = objectDesc.getUrl();

    }
    url = request.getContextPath() + url;
    props.put("otype", otype);

    String fullURL = URLUtil.getURL(url, props);
    fullURL = ParamUtil.appendParams(fullURL, DB_PARAMS, request);
	  // objectType and otype follow target and type, in the same order that getSearchRedisplayUrl
	  // uses.
	  if(dataSource != null && isSchemaObject(pageInfo,dataSource.getCurrObjectType()))
	  	fullURL += "&objectType="+dataSource.getCurrObjectType();
    fullURL = ParamUtil.appendParams(fullURL, SEARCH_PG_PARAMS_2, request);
    return new PageForward(fullURL, true);
  }


  protected String getDeleteURL(PageInfo pageInfo,int index, DBObjectsDataSource dataSource)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBObjectDescriptor desc = dataSource.getDescriptor();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();
    HashMap props = new HashMap();
    if (schemaColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      props.put("sname", sname);
    }

    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    // For ALL_SCHEMA_TYPE lists the otype put in the URL is the row's real type, but the
    // objectType suffix below still uses the list's current type.
    String otype = dataSource.getCurrObjectType();
    if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
    {
      otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
    }
    // The URL points at this controller, so the doDelete branch of handleEvent performs the delete
    // and shows the result message on the redisplayed list.
    props.put("event", "doDelete");
    String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/databaseObjectsSearch", props);
    baseURL = ParamUtil.appendParams(baseURL, DB_PARAMS, request);
	if(dataSource != null && isSchemaObject(pageInfo,dataSource.getCurrObjectType()))
	    baseURL += "&objectType="+dataSource.getCurrObjectType();
    baseURL = ParamUtil.appendParams(baseURL, SEARCH_PG_PARAMS_2, request);
    return baseURL;
  }

  /**
   * Called for the do delete event; deletes the object of the current
   * object type of the cached search bean.
   **/
  protected String onDoDelete(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // The cache is read directly, so a doDelete request expects a search bean cached by the list
    // that issued it.
    DBObjectsDataSource searchBean = (DBObjectsDataSource)getCachedObject(pageInfo, SEARCH_BEAN);
    String objectType = searchBean.getCurrObjectType();
	
    return onDoDelete(pageInfo,objectType);
  }

  protected String getCreateCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    // Cancelling a create page returns here with event=redisplay and lastEvent=create, plus the
    // same target, type, objectType and otype suffixes as the other return URLs.
    props.put("event", "redisplay");
    props.put("lastEvent", "create");
    DBObjectsDataSource searchBean = (DBObjectsDataSource)getBean(pageInfo);
    String baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/databaseObjectsSearch", props);
    baseURL = ParamUtil.appendParams(baseURL, DB_PARAMS, request);
	if(searchBean != null && isSchemaObject(pageInfo,searchBean.getCurrObjectType()))
	    baseURL += "&objectType="+searchBean.getCurrObjectType();
    baseURL = ParamUtil.appendParams(baseURL, SEARCH_PG_PARAMS_2, request);
    return baseURL;
  }

  /**
   * Called for the edit event.  Returns a PageForward object to redirect
   * to the page for editing the selected object.
   */
  protected PageForward onEdit(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
    // Follows the onView mapping but sends event=edit and passes no cancelURL.
    int index = getSelectedIndex(pageInfo);
    DBObjectDescriptor desc = dataSource.getDescriptor();
    HashMap props = new HashMap();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();
    if (schemaColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      props.put("sname", sname);
    }
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }

    String otype = dataSource.getCurrObjectType();
    String url = desc.getUrl();
    if (otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
    {
      otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
      DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
      url = objectDesc.getUrl();
    }
    url = request.getContextPath() + url;
    props.put("otype", otype);
    props.put("event", "edit");

    String fullURL = URLUtil.getURL(url, props);
    return new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
  }

  protected PageForward onCreate(PageInfo pageInfo) throws ServletException, IOException
  {
    DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String otype = dataSource.getCurrObjectType();
    // Without a current object type there is nothing to create. The null return makes handleEvent
    // return null with no page chosen.
    if(otype == null)
      return null;

    // This descriptor lookup passes the connection, while the lookups for a row's own type
    // elsewhere pass only the type name.
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype,getEMConnection(pageInfo));

    HashMap props = new HashMap();
    props.put("cancelURL", getCreateCancelURL(pageInfo));

    props.put("event", "create");
    props.put("otype", otype);

    String url = desc.getUrl();
    url = request.getContextPath() + url;
    String baseURL = URLUtil.getURL(url, props);
    String createURL = ParamUtil.appendParams(baseURL, DB_PARAMS, request);

    return new PageForward(createURL, true);
  }


/**
 * Loadjava action handling.
 */
  public PageForward onLoadJava(PageInfo pageInfo) throws ServletException, IOException
  {
    DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // Load and drop java both go to the JAVASOURCE descriptor's page. trueOtype carries the list's
    // current type alongside that fixed otype.
    String otype = "JAVASOURCE";


    HashMap props = new HashMap();
    props.put("trueOtype", dataSource.getCurrObjectType());
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));

    props.put("event", "loadjava");
    props.put("otype", otype);

    // The submitting page name and the redisplay URL are cached under prevPage and cancelURL as
    // well as being passed in the URL.
    setCachedObject(pageInfo, "prevPage",
          request.getParameter("pageName"));
    setCachedObject(pageInfo, "cancelURL", getSearchRedisplayUrl(pageInfo));

    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype,getEMConnection(pageInfo));

    String url = desc.getUrl();
    url = request.getContextPath() + url;

    String loadJavaURL = URLUtil.getURL(url, props);

    return new PageForward(ParamUtil.appendParams(loadJavaURL, DB_PARAMS, request), true);
  }




  // Drop java action handling. 
  public PageForward onDropJava(PageInfo pageInfo) throws ServletException, IOException
  {
    DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // Mirrors onLoadJava, with event dropjava in place of loadjava.
    String otype = "JAVASOURCE";


    HashMap props = new HashMap();
    props.put("trueOtype", dataSource.getCurrObjectType());
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));

    props.put("event", "dropjava");
    props.put("otype", otype);
    
    setCachedObject(pageInfo, "prevPage",
         request.getParameter("pageName"));
    setCachedObject(pageInfo, "cancelURL", getSearchRedisplayUrl(pageInfo));

    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype,getEMConnection(pageInfo));
    String url = desc.getUrl();
    url = request.getContextPath() + url;

    String dropJavaURL = URLUtil.getURL(url, props);

    return new PageForward(ParamUtil.appendParams(dropJavaURL, DB_PARAMS, request), true);
  }

  /**
   * Retrieves the currently selected index in the objectsTwoDUIDataSource.  This index is
   * adjusted based on the current scroll position of the datasource.
   */
  protected int getSelectedIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    DBObjectsDataSource bean = (DBObjectsDataSource)getBean(pageInfo);
    // The table submits the selected row relative to the visible page, and adding the first
    // visible row gives the absolute row: selection 2 on a page starting at row 20 is row 22. A
    // missing or non-numeric parameter makes Integer.parseInt throw NumberFormatException.
    int relativeIndex = Integer.parseInt(
            request.getParameter("objectsTwoDUIDataSource:selected"));
    int index;

    index = relativeIndex+bean.getObjectsTwoDUIDataSource().getIndexOfFirstVisibleRow();

    return index;
  }

  /**
   * Performs validation, and if successful, a search.
   */
  protected String handleSearch(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Form binding runs first, and any binding errors prevent the search from running.
    Hashtable errors = onSubmitForm(pageInfo);
    DBObjectsDataSource searchBean = (DBObjectsDataSource)getBean(pageInfo);

    // A fromTable request searches for one exact object: oname and sname are wrapped in double
    // quotes, so ORDERS becomes "ORDERS", and the index search mode is set to 1.
    if (request.getParameter("fromTable") != null)
    {
      searchBean.setObjectName("\""+
                               request.getParameter("oname")+
                               "\"");
      searchBean.setSchemaName("\""+
                               request.getParameter("sname")+
                               "\"");
                               searchBean.setIndexSearchBy(1);
    }

    if (errors == null || errors.isEmpty())
    {
      // onSearch returns null on success, or a table with titleText and mainText from validation
      // or from a populate failure.
      errors = onSearch(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        String msg = (String) errors.get("mainText");
        // A search error whose mainText contains "ORA-942" is dropped here. Any other populate or
        // validation error is kept and the list page shows it in an error table.
        boolean isOra942 = msg != null && msg.indexOf("ORA-942") != -1;
        if (isOra942)
          errors = null;
      }
    }

    if (errors == null || errors.isEmpty())
    {
      return DBOBJECT_LIST_PAGE;
    }
    else
    {
      // Both outcomes show the list page; they differ only in the errors attribute and the
      // re-exposed bean.
      request.setAttribute("errors", errors);
  	  request.setAttribute(SEARCH_BEAN,searchBean);
      String pageName = request.getParameter("pageName");
      return DBOBJECT_LIST_PAGE;
    }
  }
  protected String handleNoSearch(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The cached results table is removed first so no earlier rows remain. The form is then bound
    // and result display is turned off before onNoSearch prepares the bean.
    removeCachedObject(pageInfo,SEARCH_LIST_BEAN);
    onSubmitForm(pageInfo);
    DBObjectsDataSource searchBean = (DBObjectsDataSource)getBean(pageInfo);
    searchBean.setPluralDisplayName(null);
    searchBean.setEMConnection(getEMConnection(pageInfo));
    String event = request.getParameter("event");
    searchBean.setShowResults(false);
    searchBean.onNoSearch();
    // A new table data source wraps the bean. Both are stored in the request for this rendering
    // and in the cache for later paging and sorting events.
    DBObjectsTwoDUIDataSource listUIBean = new DBObjectsTwoDUIDataSource(searchBean);
    request.setAttribute(SEARCH_LIST_BEAN,listUIBean);
    request.setAttribute(SEARCH_BEAN,searchBean);
    setCachedObject(pageInfo,SEARCH_LIST_BEAN,listUIBean);
    setCachedObject(pageInfo,SEARCH_BEAN,searchBean);
    searchBean.setRequest(request);
    searchBean.setPageInfo(pageInfo);
    return DBOBJECT_LIST_PAGE;
  }

  /**
   * Primary logic handler for searches.
   */
  protected Hashtable onSearch(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The cached results table is removed first, so a failed search leaves no table from the
    // previous search in the cache.
    removeCachedObject(pageInfo,SEARCH_LIST_BEAN);
    DBObjectsDataSource searchBean = (DBObjectsDataSource)getBean(pageInfo);
    searchBean.setPluralDisplayName(null);
    // Clearing the plural name and option choice means neither carries over from the previous
    // search.
    searchBean.setOptionChoice("");
    Hashtable errors = searchBean.validate();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    // validate signals success with null, not with an empty table. Only then is the bean bound to
    // the connection and populated.
    if (errors == null)
    {
      searchBean.setEMConnection(getEMConnection(pageInfo));
      String event = request.getParameter("event");

      try
      {
        searchBean.populate();
      }
      catch (SQLException e)
      {
        // A populate failure becomes an errors table titled with the bundle's DB_ERROR text, with
        // the driver's message as mainText.
        errors = new Hashtable();
        errors.put("titleText", rb.getString("DB_ERROR"));
        errors.put("mainText", e.getMessage());
      }
    }

    if (errors == null)
    {
      // Determine the updated search list to display based on the
      // the search criteria.
      DBObjectsTwoDUIDataSource listUIBean =
              new DBObjectsTwoDUIDataSource(searchBean);

      request.setAttribute(SEARCH_LIST_BEAN,listUIBean);
      request.setAttribute(SEARCH_BEAN,searchBean);
      setCachedObject(pageInfo,SEARCH_LIST_BEAN,listUIBean);
      setCachedObject(pageInfo,SEARCH_BEAN,searchBean);
      searchBean.setRequest(request);
      searchBean.setPageInfo(pageInfo);
    }
    // Results are marked as shown even when the search failed, so a later redisplay of a schema
    // list repopulates it.
    m_bShowResults = true;
    return errors;
  }



  protected String getNewPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Looks for an objectSearchBean request parameter. When it is present with a non-empty event,
    // null is returned and handleEvent then tries getPageForward; when it is present without an
    // event, the default list page is returned.
    Object bean = request.getParameter(SEARCH_BEAN);
    if (bean != null)
    {
        String event = request.getParameter("event");
	  if (event != null && !event.equals(""))
     	{
	  return null;
	}
     	else
        {
	  return getDefaultURL();
	}
    }
    else
    {
      // Without that parameter, the search bean is exposed and the default list page returned.
      // This is the path a search event takes when it skipped handleSearch.
      DBObjectsDataSource searchBean = (DBObjectsDataSource)getBean(pageInfo);
      request.setAttribute(SEARCH_BEAN,searchBean);
      return getDefaultURL();
    }
  }

  protected PageForward getPageForward(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    if (event == null)
    {
      event = "";
    }
    // Only search events redirect, to the list JSP path under the context path. This forward has a
    // non-null path, so handleEvent returns it unchanged.
    if (event.equals("search"))
    {
      return new PageForward(new StringBuffer().append(request.getContextPath()).append(DBOBJECT_LIST_PAGE).toString(),true);
    }
    return null;
  }

  /**
   * Gets the default URL of this controller.
   */
  protected String getDefaultURL()
  {
    return DBOBJECT_LIST_PAGE;
  }

  /**
   * Returns the descriptor of the cached search bean.
   */
  protected DBObjectDescriptor getObjectDescriptor(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Requires a cached search bean, which is read here without a null check.
    DBObjectsDataSource bean = (DBObjectsDataSource)getCachedObject(pageInfo,SEARCH_BEAN);
    DBObjectDescriptor desc = bean.getDescriptor();

    return desc;
  }

  /**
   * Convenience method to return the context needed based on object type and the
   * schema and object name request parameters.
   */
  protected AdminObjectContext getContextForOperation(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdminObjectContext context = new AdminObjectContext();

    String sname = request.getParameter("sname");
    // Missing or empty sname and oname are left out of the context instead of being stored as
    // empty strings. otype always comes from the cached bean's current type.
    if ((sname != null) && (!sname.equals("")))
    {
      context.setContextAttribute("sname", sname);
    }
    String oname = request.getParameter("oname");
    if ((oname != null) && (!oname.equals("")))
    {
      context.setContextAttribute("oname", oname);
    }
    DBObjectsDataSource searchBean = (DBObjectsDataSource)getCachedObject(pageInfo,SEARCH_BEAN);
    String objectType = searchBean.getCurrObjectType();
    context.setContextAttribute("otype", objectType);
    return context;
  }

  /**
   * Refreshes the search bean by calling its populate() method.
   */
  protected void refresh(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    DBObjectsDataSource searchBean = (DBObjectsDataSource)getBean(pageInfo);
    String otype = request.getParameter("otype");
    // The bean is bound to the current connection before any populate call.
    searchBean.setEMConnection(getEMConnection(pageInfo));
    // Schema lists get extra setup. It is skipped entirely when results were never shown and no
    // object was just created; otherwise object set 1 and the real object type are restored.
    if (otype != null && otype.equalsIgnoreCase("schema"))
    {
      boolean createOK = (request.getParameter("createOK") != null);

      if (!m_bShowResults && !createOK)
      {
        // This early return also skips populate, so the list opened by noSearch stays as it was.
        return;
      }
      otype = this.getRealOType(pageInfo);
      searchBean.setObjectSet(1);
      searchBean.setCurrObjectType(convertObjType(otype));

      String schema = "";
      // After a create, the schema filter is set to the schema of the new object, taken from the
      // main bean when it is a SchemaObject; otherwise it is set to the empty string.
      Object object = getMainBean(pageInfo);
      if (object != null && object instanceof SchemaObject)
      {
        SchemaObject schmObj = (SchemaObject)object;
        schema = schmObj.getSchemaName();
      }

      if (createOK)
        searchBean.setSchemaName(schema);
      // Feature flags are recomputed only while the bean has no descriptor.
      if (searchBean.getDescriptor() == null)
      {
        setSchemaNameForRepMode(pageInfo, searchBean);
        searchBean.setStgMappingSupported(isStgMappingSupported(getEMConnection(pageInfo)));
        searchBean.setFlashbackFeaturesSupported(isFlashbackFeaturesSupported(getEMConnection(pageInfo)));
        searchBean.setShrinkFeaturesSupported(isShrinkFeaturesSupported (pageInfo,getEMConnection(pageInfo)));
        searchBean.setReorgFeaturesSupported(isReorgFeaturesSupported (pageInfo,getEMConnection(pageInfo)));
      }
    }
    try
    {
        searchBean.populate();
    }
    catch (SQLException e)
    {
      // Failures are not thrown but stored as operation_failed, which onRedisplay shows in the
      // errors table unless a success message is also present.
      request.setAttribute("operation_failed", e.toString());
    }
  }

  /**
   * Performs a validation on the incoming data then performs the
   * operation for which data was submitted.
   */
  protected PageForward onGo(PageInfo pageInfo) throws ServletException, IOException
  {
    Hashtable errors = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    // The choice is read before onSubmitForm binds the form, and the selected row is computed
    // before any choice is tested, so every go request must carry
    // objectsTwoDUIDataSource:selected.
    String sChoice = request.getParameter("optionChoice");
    onSubmitForm(pageInfo);
    DBObjectsDataSource bean = (DBObjectsDataSource)getBean(pageInfo);
    int index = getSelectedIndex(pageInfo);

    if (sChoice != null)
    {
      DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
      DBObjectDescriptor desc = dataSource.getDescriptor();
      // Each branch below returns either a forward to another controller or null. Choices not
      // matched here also return null and are then handled by handleGo.
      if (sChoice.equals("DISPLAY_CONTENTS") ||
          sChoice.equals("VIEW_DATA"))
      {
        return onDisplayContents(pageInfo, bean, index);
      }
      else if (sChoice.equals("View Data"))
      {
        return ViewData(pageInfo,bean,index);
      }
      else if (sChoice.equals("SHOW_DEPENDENCIES"))
      {
        return showDependencies(pageInfo,bean,index);
      }
      else if (sChoice.equals("ANALYZE"))
      {
        return analyze(pageInfo,bean,index);
      }
      else if (sChoice.equals(
          "SEGMENT_SHRINK"))
      {
        return shrinkSegments(pageInfo,bean,index);
      }
      else if (sChoice.equals("PLACE_ONLINE") ||
               sChoice.equals("TAKE_OFFLINE"))
      {
        // Online and offline actions are routed by the list's current type. Any other type falls
        // through to the final return null.
        if (dataSource.getCurrObjectType().equals("DATAFILE") ||
            dataSource.getCurrObjectType().equals("TABLESPACE"))
        {
          return onGoStorage(pageInfo, bean, index);
        }
        else if (dataSource.getCurrObjectType().equals("RB_SEGMENT"))
        {
          return onGoRbsegment(pageInfo, bean, index);
        }
      }
      else if (sChoice.equals("ADD_DATAFILE"))
      {
        // Adding a datafile to a bigfile tablespace is refused before redirecting. On connections
        // at version 10.1.0 or later, the selected tablespace's bigfile column is queried first.
        // For lists other than tablespaces, adding a datafile is handled as an edit of the
        // selected object.
        if (dataSource.getCurrObjectType().equals("TABLESPACE"))
        {
		  /**
		      * check if bigfile ts. if it is bigfile, show an error message
		      */
			EMConnection conn = getEMConnection(pageInfo);
			if (conn != null && conn.isVersionEqualOrHigher("10.1.0"))
			{
				PreparedStatement stmt = null;
				ResultSet result = null;
			    int nameColumnIndex = desc.getNameColumnIndex();
			    String oname = "";
			    if (nameColumnIndex != -1)
			    {
			     oname = (String)dataSource.getDataAt(index, nameColumnIndex);
			    }
				try
				{
					stmt = conn.prepareStatement("select bigfile from dba_tablespaces where tablespace_name = ?");
					stmt.setString(1, oname);
					result = stmt.executeQuery();
					while ( result.next() )
					{
						// A YES value sets a VALIDATION_ERROR errors table with the tablespace
						// bundle's BFT_DATAFILE_ERROR text and returns null, so handleEvent shows
						// the list with the error.
						if (result.getString(1).equalsIgnoreCase("YES"))
						{
							errors = new Hashtable ();
							ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
							ResourceBundle stgrb = NLSUtil.getBundle(TablespaceMsg.class.getName(), request);
							errors.put("titleText", rb.getString("VALIDATION_ERROR"));
							errors.put("mainText", stgrb.getString("BFT_DATAFILE_ERROR"));
							request.setAttribute("errors", errors);
							return null;
						}
					}  
				}
				catch (SQLException e)
				{
					// A query failure is reported the same way under SQL_ERROR. The finally block
					// closes the statement and result set on every path, including both early
					// returns.
					errors = new Hashtable ();
					ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
					errors.put("titleText", rb.getString("SQL_ERROR"));
					errors.put("mainText", e.getMessage());
				    request.setAttribute("errors", errors);
				    return null;
				}
				finally
				{
					JDBCUtil.close(stmt,result);
				}
				
				
			}
	  
          return onGoStorage(pageInfo, bean, index);
        }
        else
          return onEdit(pageInfo);
      }
      else if (sChoice.equals("SHRINK"))
      {
        // SHRINK goes to the rollback segment controller, which receives the submitted
        // optionChoice.
        return onGoRbsegment(pageInfo, bean, index);
      }
      else if (sChoice.equals("GENERATE_DDL"))
      {
        // Generate DDL goes to the object's page with event showDDL and a backURL to this list.
        // prevPage records the submitting page name.
        int schemaColumnIndex = desc.getSchemaColumnIndex();
        int nameColumnIndex = desc.getNameColumnIndex();
        HashMap props = new HashMap();
        if (schemaColumnIndex != -1)
        {
          String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
          props.put("sname", sname);
        }
        if (nameColumnIndex != -1)
        {
          String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
          props.put("oname", oname);
        }
        setCachedObject(pageInfo, "prevPage",
                        request.getParameter("pageName"));
        props.put("backURL", getSearchRedisplayUrl(pageInfo));
        props.put("event", "showDDL");
        String otype = dataSource.getCurrObjectType();

        String url = desc.getUrl();
        if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
        {
          otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
          DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
          url = objectDesc.getUrl();

        }
        url = request.getContextPath() + url;
        props.put("otype", otype);

        String fullURL = URLUtil.getURL(url, props);
        PageForward pageFwd =  new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
        return pageFwd;
      }

     else if (sChoice.equals("CREATE_SYNONYM"))
     {
        int schemaColumnIndex = desc.getSchemaColumnIndex();
        int nameColumnIndex = desc.getNameColumnIndex();
        HashMap props = new HashMap();
        if (schemaColumnIndex != -1)
        {
          String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
          props.put("sname", sname);
        }
        if (nameColumnIndex != -1)
        {
          String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
          props.put("oname", oname);
        }
        setCachedObject(pageInfo, "prevPage",
                        request.getParameter("pageName"));
        // The cancel URL returns to a schema list of synonyms rather than to the current list,
        // e.g.
        // /em/console/database/databaseObjectsSearch?event=redisplay&otype=schema&objectType=SYNONYM
        // followed by target and type. It is also cached as cancelURL.
        String cancelUrl = request.getContextPath() + SEARCH_PG_REDISPLAY +
                "&otype=schema&objectType=SYNONYM";

	    cancelUrl= ParamUtil.appendParams(cancelUrl, DB_PARAMS, request);
        props.put("cancelURL", cancelUrl);
        setCachedObject(pageInfo, "cancelURL", cancelUrl);

        props.put("event", "createSynonym");

        // The synonym descriptor supplies the target page, while sname and oname name the object
        // in the selected row.
        DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor("SYNONYM");
        String url = objectDesc.getUrl();
        url = request.getContextPath() + url;
        String otype = dataSource.getCurrObjectType();
        props.put("otype", "SYNONYM");

        String fullURL = URLUtil.getURL(url, props);
	    fullURL = ParamUtil.appendParams(fullURL, DB_PARAMS, request);

        PageForward pageFwd =  new PageForward(fullURL, true);
        return pageFwd;
     }
     else if (sChoice.equals("CREATE_INDEX"))
     {
        int schemaColumnIndex = desc.getSchemaColumnIndex();
        int nameColumnIndex = desc.getNameColumnIndex();
        HashMap props = new HashMap();
        if (schemaColumnIndex != -1)
        {
          String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
          props.put("sname", sname);
        }
        if (nameColumnIndex != -1)
        {
          String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
          props.put("oname", oname);
        }
        setCachedObject(pageInfo, "prevPage",
                        request.getParameter("pageName"));
        // Same pattern as CREATE_SYNONYM, with the INDEX descriptor and a cancel URL to the index
        // list.
        String cancelUrl = request.getContextPath() + SEARCH_PG_REDISPLAY +
                "&otype=schema&objectType=INDEX";
     	cancelUrl= ParamUtil.appendParams(cancelUrl, DB_PARAMS, request);
        props.put("cancelURL", cancelUrl);
        setCachedObject(pageInfo, "cancelURL", cancelUrl);

        props.put("event", "createIndex");

        DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor("INDEX");
        String url = objectDesc.getUrl();
        url = request.getContextPath() + url;
        props.put("otype", "INDEX");

        String fullURL = URLUtil.getURL(url, props);
        PageForward pageFwd =  new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
        return pageFwd;
     }
     else if (sChoice.equals("CREATE_TRIGGER"))
     {
        int schemaColumnIndex = desc.getSchemaColumnIndex();
        int nameColumnIndex = desc.getNameColumnIndex();
        HashMap props = new HashMap();
        if (schemaColumnIndex != -1)
        {
          String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
          props.put("sname", sname);
        }
        if (nameColumnIndex != -1)
        {
          String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
          props.put("oname", oname);
        }
        setCachedObject(pageInfo, "prevPage",
                        request.getParameter("pageName"));
        String cancelUrl = request.getContextPath() + SEARCH_PG_REDISPLAY +
                "&otype=schema&objectType=TRIGGER";
	    cancelUrl= ParamUtil.appendParams(cancelUrl, DB_PARAMS, request);
        props.put("cancelURL", cancelUrl);
        setCachedObject(pageInfo, "cancelURL", cancelUrl);

        props.put("event", "createTrigger");

        DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor("TRIGGER");
        String url = objectDesc.getUrl();
        url = request.getContextPath() + url;
        props.put("otype", "TRIGGER");
        // Triggers also receive objectType, the list's current type, next to the fixed otype
        // TRIGGER.
        props.put("objectType", dataSource.getCurrObjectType());
        String fullURL = URLUtil.getURL(url, props);
        PageForward pageFwd =  new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
        return pageFwd;
     }
     else if (sChoice.equals("GRANT_PRIVS"))
     {
        int schemaColumnIndex = desc.getSchemaColumnIndex();
        int nameColumnIndex = desc.getNameColumnIndex();
        HashMap props = new HashMap();
        if (schemaColumnIndex != -1)
        {
          String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
          props.put("sname", sname);
        }
        if (nameColumnIndex != -1)
        {
          String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
          props.put("oname", oname);
        }
        setCachedObject(pageInfo, "prevPage",
                        request.getParameter("pageName"));
        props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
        setCachedObject(pageInfo, "cancelURL", getSearchRedisplayUrl(pageInfo));

        props.put("event", "grantPrivilege");
        String otype = dataSource.getCurrObjectType();
        // Grants use the fixed grant page, except for ALL_SCHEMA_TYPE lists, where the row type's
        // descriptor URL replaces it. pageName always names the grant privileges JSP.
        String url = "/console/database/schema/grantObjPrivs";
        if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
        {
          otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
          DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
          url = objectDesc.getUrl();
        }
        url = request.getContextPath() + url;
        props.put("otype", otype);
        props.put("pageName", "/database/schema/grantPrivileges");
        String fullURL = URLUtil.getURL(url, props);
        PageForward pageFwd =  new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
        return pageFwd;
     }
     else if (sChoice.equals("CREATE_LIKE"))
     {
        int schemaColumnIndex = desc.getSchemaColumnIndex();
        int nameColumnIndex = desc.getNameColumnIndex();
        HashMap props = new HashMap();
        if (schemaColumnIndex != -1)
        {
          String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
          props.put("sname", sname);
        }
        if (nameColumnIndex != -1)
        {
          String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
          props.put("oname", oname);
        }
        setCachedObject(pageInfo, "prevPage",
                        request.getParameter("pageName"));

        props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
        setCachedObject(pageInfo, "cancelURL", getSearchRedisplayUrl(pageInfo));

        // Create like goes to the object's page with event createLike, and the cancel URL it
        // passes is also cached.
        props.put("event", "createLike");
        String otype = dataSource.getCurrObjectType();
        String url = desc.getUrl();
        if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
        {
          otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
          DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
          url = objectDesc.getUrl();
        }
        url = request.getContextPath() + url;
        props.put("otype", otype);
        String fullURL = URLUtil.getURL(url, props);
        PageForward pageFwd =  new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
        return pageFwd;
     }

      else if (sChoice.equals("COMPILE"))
     {
        // Compile is built exactly like create like, with the event compile.
        int schemaColumnIndex = desc.getSchemaColumnIndex();
        int nameColumnIndex = desc.getNameColumnIndex();
        HashMap props = new HashMap();
        if (schemaColumnIndex != -1)
        {
          String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
          props.put("sname", sname);
        }
        if (nameColumnIndex != -1)
        {
          String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
          props.put("oname", oname);
        }
        setCachedObject(pageInfo, "prevPage",
                        request.getParameter("pageName"));

        props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
        setCachedObject(pageInfo, "cancelURL", getSearchRedisplayUrl(pageInfo));

        props.put("event", "compile");
        String otype = dataSource.getCurrObjectType();
        String url = desc.getUrl();
        if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
        {
          otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
          DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
          url = objectDesc.getUrl();
        }
        url = request.getContextPath() + url;

        props.put("otype", otype);
        String fullURL = URLUtil.getURL(url, props);
        PageForward pageFwd =  new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
        return pageFwd;
     }

     else if (sChoice.equals("LOCK_USER"))
     {
        // Lock and unlock user pass the redisplay URL as both cancelURL and backURL, and differ
        // only in the event name.
        int schemaColumnIndex = desc.getSchemaColumnIndex();
        int nameColumnIndex = desc.getNameColumnIndex();
        HashMap props = new HashMap();
        if (schemaColumnIndex != -1)
        {
          String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
          props.put("sname", sname);
        }
        if (nameColumnIndex != -1)
        {
          String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
          props.put("oname", oname);
        }
        props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
        props.put("event", "lockUser");
        props.put("backURL", getSearchRedisplayUrl(pageInfo));
        String otype = dataSource.getCurrObjectType();

        String url = desc.getUrl();
        if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
        {
          otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
          DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
          url = objectDesc.getUrl();

        }
        url = request.getContextPath() + url;
        props.put("otype", otype);

        String fullURL = URLUtil.getURL(url, props);
        PageForward pageFwd =  new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
        return pageFwd;
     }
    else if (sChoice.equals("UNLOCK_USER"))
     {
        int schemaColumnIndex = desc.getSchemaColumnIndex();
        int nameColumnIndex = desc.getNameColumnIndex();
        HashMap props = new HashMap();
        if (schemaColumnIndex != -1)
        {
          String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
          props.put("sname", sname);
        }
        if (nameColumnIndex != -1)
        {
          String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
          props.put("oname", oname);
        }
        props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
        props.put("event", "unlockUser");
        props.put("backURL", getSearchRedisplayUrl(pageInfo));
        String otype = dataSource.getCurrObjectType();

        String url = desc.getUrl();
        if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
        {
          otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
          DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
          url = objectDesc.getUrl();

        }
        url = request.getContextPath() + url;
        props.put("otype", otype);

        String fullURL = URLUtil.getURL(url, props);
        PageForward pageFwd =  new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
        return pageFwd;
     }
     
       else if (sChoice.equals("ACTIVATE") ||
                 sChoice.equals ("DEACTIVATE"))
     {
      int nameColumnIndex = desc.getNameColumnIndex();
      HashMap props = new HashMap();

      if(nameColumnIndex != -1)
      {
        String oname =(String) dataSource.getDataAt(index, nameColumnIndex);
        props.put("oname", oname);
      }

      String otype= dataSource.getCurrObjectType();
      // This cancel URL also appends pageName, and the same URL is reused as backURL. The forward
      // adds pageName after target and type as well.
      String cancelURL = ParamUtil.appendParams(getSearchRedisplayUrl(pageInfo), ",pageName", request);
      String event = "activate";
      if(sChoice.equals ("DEACTIVATE"))
            event = "deactivate"; 
      
      props.put("cancelURL", cancelURL);
      props.put("otype", otype );
      props.put("backURL", cancelURL);
      props.put("event", event);

      String url = desc.getUrl ();
      url  = request.getContextPath() + url;
      url = URLUtil.getURL(url, props);
      url =  ParamUtil.appendParams(url, DB_PARAMS + ",pageName", request);
      PageForward pageFwd =  new PageForward(url, true);
      bean.setOptionChoice("");
      return pageFwd;
       
     }
    else if (sChoice.equals("EXPIREPASSWD"))
    {
        int schemaColumnIndex = desc.getSchemaColumnIndex();
        int nameColumnIndex = desc.getNameColumnIndex();
        HashMap props = new HashMap();
        if (schemaColumnIndex != -1)
        {
          String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
          props.put("sname", sname);
        }
        if (nameColumnIndex != -1)
        {
          String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
          props.put("oname", oname);
        }
        props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
        props.put("event", "expirepasswd");
        props.put("backURL", getSearchRedisplayUrl(pageInfo));
        String otype = dataSource.getCurrObjectType();

        String url = desc.getUrl();
        if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
        {
          otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
          DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
          url = objectDesc.getUrl();

        }
        url = request.getContextPath() + url;
        props.put("otype", otype);

        String fullURL = URLUtil.getURL(url, props);
        PageForward pageFwd =  new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
        return pageFwd;
     }
      else if (sChoice.equals ("ACTIVATE_DEACTIVE"))
      {
          int schemaColumnIndex = desc.getSchemaColumnIndex();
          int nameColumnIndex = desc.getNameColumnIndex();
          HashMap props = new HashMap(); 
          if (schemaColumnIndex != -1)
          {
            String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
            props.put("sname", sname);
          }
          if (nameColumnIndex != -1)
          {
            String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
            props.put("oname", oname);
          }

          String otype = dataSource.getCurrObjectType();

          String url = desc.getUrl();
          if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
          {
            otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
            DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
            url = objectDesc.getUrl();

          }
         url = request.getContextPath() + url;
         props.put("otype", otype);

         props.put("event", "editActiveInstance");
         props.put("from", "databaseObjectsSearch" );

        
         props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
         // Unlike the other row actions, this forward is not passed through
         // ParamUtil.appendParams, and it adds from=databaseObjectsSearch.
         PageForward pageFwd =  new PageForward(URLUtil.getURL(url, props), true);
         return pageFwd;

      }
    else if (sChoice.equals("SHOW_GRANTEES"))
    {
        int schemaColumnIndex = desc.getSchemaColumnIndex();
        int nameColumnIndex = desc.getNameColumnIndex();
        // A Hashtable is used here; unlike HashMap, it throws NullPointerException when a null
        // value, such as an empty cell, is put.
        Hashtable props = new Hashtable ();
        if (schemaColumnIndex != -1)
        {
          String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
          props.put("sname", sname);
        }
        if (nameColumnIndex != -1)
        {
          String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
          props.put("oname", oname);
        }

        props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
        props.put("event", "showgrantees");
        String otype = dataSource.getCurrObjectType();

        String url = desc.getUrl();
        if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
        {
          otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
          DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(otype);
          url = objectDesc.getUrl();

        }
        url = request.getContextPath() + url;
        props.put("otype", otype);

        String fullURL = URLUtil.getURL(url, props);
        PageForward pageFwd =  new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
        return pageFwd;
     }
     else if (sChoice.equals("SHOW_STGLAYOUT"))
     {
       return onGoShowStgLayout(pageInfo, bean, index);
     }
      //flashback
     else if (sChoice.equals("FLASHBACK_TABLE"))
     {
       // The flashback, reorganize, make local and shrink advice choices delegate to the helpers
       // below, which build their forwards from the same selected row.
       return  onGoFlashbackTable(pageInfo, bean, index);
     }
     else if (sChoice.equals("FLASHBACK_BY_ROW_VERSIONS"))
     {
       return  onGoFlashbackRowHistory(pageInfo, bean, index);
     }
     else if (sChoice.equals("REORGANIZE"))
     {
       return  onGoReorganizeSchemaObject(pageInfo, bean, index);
     }
     else if (sChoice.equals("REORGANIZE_TBSPC"))
     {
       return  onGoReorganizeTablespace(pageInfo, bean, index);
     }
     else if (sChoice.equals("MAKE_LOCAL"))
     {
       return  onGoMakeLocal(pageInfo, bean, index);
     }
     else if (sChoice.equals("SHRINK_ADVICE_TS"))
     {
       return  onGoShrinkAdviceTs(pageInfo, bean, index);
     }
     else if (sChoice.equals("SHRINK_ADVICE_SCHEMA"))
     {
       return  onGoShrinkAdviceSchema(pageInfo, bean, index);
     }
   }


    return null;
  }

  /**
   * Redirects to the flashback utility with the flashback table event for
   * the selected table.
   */
  protected PageForward onGoFlashbackTable(PageInfo pageInfo,DBObjectsDataSource dataSource, int index)
                  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBObjectDescriptor desc = dataSource.getDescriptor();
    HashMap props = new HashMap();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();
    if (schemaColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      props.put("sname", sname);
    }
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    String otype = dataSource.getCurrObjectType();
    // Both flashback helpers target the same flashback controller and differ only in the event:
    // flashbackTable here, flashbackTxn for row history. otype is not passed.
    String url = request.getContextPath() + "/console/database/rec/flashback";
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));

    props.put("event", "flashbackTable");
    String fullURL = URLUtil.getURL(url, props);

    return new PageForward(ParamUtil.appendParams(fullURL,DB_PARAMS, request), true);
  }


   /**
   * Redirects to the flashback utility with the flashback transaction event
   * for the selected table.
   */
  protected PageForward onGoFlashbackRowHistory(PageInfo pageInfo,DBObjectsDataSource dataSource, int index)
                  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBObjectDescriptor desc = dataSource.getDescriptor();
    HashMap props = new HashMap();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();
    if (schemaColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      props.put("sname", sname);
    }
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    String otype = dataSource.getCurrObjectType();
    String url = request.getContextPath() + "/console/database/rec/flashback";
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));

    props.put("event", "flashbackTxn");
    String fullURL = URLUtil.getURL(url, props);

    return new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
  }
  
    /**
    * Redirects to the flashback utility with the flashback transaction event
    * for the selected table.
    */
   protected PageForward onGoFlashbackTxnHistory(PageInfo pageInfo,DBObjectsDataSource dataSource, int index)
                   throws ServletException, IOException
   {
     HttpServletRequest request = pageInfo.getServletRequest();
     DBObjectDescriptor desc = dataSource.getDescriptor();
     HashMap props = new HashMap();
     int schemaColumnIndex = desc.getSchemaColumnIndex();
     int nameColumnIndex = desc.getNameColumnIndex();
     if (schemaColumnIndex != -1)
     {
       String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
       props.put("sname", sname);
     }
     if (nameColumnIndex != -1)
     {
       String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
       props.put("oname", oname);
     }
     String otype = dataSource.getCurrObjectType();
     String url = request.getContextPath() + "/console/database/rec/flashback";
     props.put("cancelURL", getSearchRedisplayUrl(pageInfo));

     // Builds the same forward as onGoFlashbackRowHistory, including the flashbackTxn event.
     props.put("event", "flashbackTxn");
     String fullURL = URLUtil.getURL(url, props);
     return new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
   }

  /**
   * Handles the option choices that are carried out on this page itself
   * rather than by redirecting to another page.
   */
  protected String handleGo(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String sChoice = request.getParameter("optionChoice");

    DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
    int index = getSelectedIndex(pageInfo);
    DBObjectDescriptor desc = dataSource.getDescriptor();
    // The command handler comes from the list descriptor and gets the client locale before any
    // command runs. The bundle here is loaded with the request locale.
    DBObjectCommandHandler commHandler = desc.getCommandHandler();
    commHandler.setLocale(NLSUtil.getClientLocale(request));
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
    try
    {
      
		
      // A missing choice does nothing, and handleEvent falls back to the list page.
      if (sChoice == null)
      {
        return null;
      }
       else if (sChoice.equals("DISPLAY_CONTENTS") ||
                sChoice.equals("VIEW_DATA"))
      {
       // Display contents gets here when onDisplayContents refused a type other than a synonym,
       // which sets no errors; the list page is simply shown again.
       return DBOBJECT_LIST_PAGE;
      }
   
      else if (sChoice.equals("MAKE_READONLY") ||
                sChoice.equals("MAKE_WRITABLE"))
      {
        AdminObjectContext context = new AdminObjectContext();

        int nameColumnIndex = desc.getNameColumnIndex();
        if (nameColumnIndex != -1)
        {
          String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
          context.setContextAttribute("oname", oname);
        }
        // The command handler acts on the tablespace named in the row. The bean attribute is then
        // cleared, and a new search and redisplay rebuild the list with the success message.
        DBObject emo = (DBObject)commHandler.commandIssued (sChoice, getEMConnection(pageInfo),context);
        request.setAttribute("operation_successful", rb.getString("SUCCESS_OPERATION_TBS"));

        request.setAttribute(SEARCH_BEAN,null);
	    onSearch(pageInfo);
        onRedisplay(pageInfo);
      }
      else if (sChoice.equals(
        "SWITCH_LOGFILE") ||
        sChoice.equals("FORCE_CHECKPOINT") ||
        sChoice.equals("CLEAR_LOGFILE") ||
        sChoice.equals("SIZING_ADVICE"))
      {
        // Redo log commands run only for a REDOLOG list. For any other list type these choices do
        // nothing and return null.
        if (dataSource.getCurrObjectType().equals("REDOLOG"))
        {
          EMConnection conn = getEMConnection(pageInfo);
          // When the connection reports option 2 supported, switch and checkpoint run on the
          // instance that owns the row's thread, which is read from column 3. A thread other than
          // the connection's own switches to that instance's connection from the meta connection
          // manager.
          if (conn!=null && conn.isOptionSupported((short) 2))
          {
            if (sChoice.equals("SWITCH_LOGFILE") ||
                sChoice.equals("FORCE_CHECKPOINT"))
            {
              int thread = Integer.parseInt((String)dataSource.getDataAt(index, 3));
              if (thread!=conn.getThreadNumber())
              {
                HttpSession session = request.getSession();
                String targetName = request.getParameter("target");
                String targetType = request.getParameter("type");
                DBMetaConnectionMgr mgr =
                          DBMetaConnectionMgr.getMetaConnectionMgr(session);
                DBMetaConnection metaConn = mgr.getMetaConnection(targetName, targetType);
                String inst = conn.getInstanceName(thread);
                if ((inst!=null) && (metaConn!=null))
                {
                  try
                  {
                    conn = (EMConnection)metaConn.getDBConnection(inst);
                  }
                  catch (SQLException ex)
                  {
                    // If that connection cannot be opened, or the instance or meta connection is
                    // unknown, conn becomes null and is still passed to commandIssued.
                    conn = null;
                  }
                }
                else
                {
                  conn = null;
                }
              }
            }
          }
          AdminObjectContext context = new AdminObjectContext();
          int nameColumnIndex = desc.getNameColumnIndex();
          if (nameColumnIndex != -1)
          {
            String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
            context.setContextAttribute("oname", oname);
          }

          Object obj = commHandler.commandIssued (sChoice, conn, context);

          String confirmation =null;
          int currInterval = 0;
          // Sizing advice returns the current interval as an Integer. Any other result leaves the
          // interval at 0, which selects the no-data message.
          if (obj != null && obj instanceof Integer &&
            sChoice.equals("SIZING_ADVICE"))
          {
             currInterval = ((Integer)obj).intValue();
          }
          if (sChoice.equals("SWITCH_LOGFILE"))
          {
            confirmation = rb.getString("MSG_SUCCESS_SWITCHED");
          }
          else if (sChoice.equals(
               "FORCE_CHECKPOINT"))
          {
            confirmation = rb.getString("MSG_SUCCESS_CHECKPOINT");
          }
          else if (sChoice.equals(
                "CLEAR_LOGFILE"))
          {
            confirmation = rb.getString("MSG_SUCCESS_CLEARED");
          }
          else if (sChoice.equals("SIZING_ADVICE"))
          {
            if (currInterval == 0)
            {
              if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0.0"))
              {
                confirmation = rb.getString("MSG_SIZING_ADVICE_10I_NO_DATA");
              }
              else
              {
                confirmation = rb.getString("MSG_SIZING_ADVICE_NO_DATA");
              }
            }
            else
            {
              if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0.0"))
              {
                Object[] args = { String.valueOf(currInterval) };
                MessageFormat msgFmt = new MessageFormat(
                  rb.getString("MSG_SIZING_ADVICE_10I_WITH_DATA"));
                confirmation = msgFmt.format(args);
              }
              else
              {
                Object[] args = { String.valueOf(currInterval) };
                MessageFormat msgFmt = new MessageFormat(
                  rb.getString("MSG_SIZING_ADVICE_WITH_DATA"));
                confirmation = msgFmt.format(args);
              }
            }
          }
          request.setAttribute("operation_successful", confirmation);
          request.setAttribute(SEARCH_BEAN,null);
          onSearch(pageInfo);
          onRedisplay(pageInfo);
        }
        return null;
      }
    
      else if (sChoice.equals("ANALYZE"))
      {
        DBObjectsDataSource searchBean = (DBObjectsDataSource)getCachedObject(pageInfo,SEARCH_BEAN);
        if (searchBean == null)
        	searchBean = (DBObjectsDataSource)getBean(pageInfo);
        request.setAttribute(SEARCH_BEAN,searchBean);
        return null;
      }
      else if (sChoice.equals("DM_TASK_EXECUTE")||
               sChoice.equals("DM_TASK_TERMINATE"))
      {
          // Data mining task execute and terminate pass the schema and name to the command
          // handler, report the task name through the matching success message, and then rerun the
          // search and redisplay.
          AdminObjectContext context = new AdminObjectContext();
          int schemaColumnIndex = desc.getSchemaColumnIndex();
          int nameColumnIndex = desc.getNameColumnIndex();
          String oname = null;
          if (schemaColumnIndex != -1)
          {
            String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
            context.setContextAttribute("sname", sname);
          }
          if (nameColumnIndex != -1)
          {
             oname = (String)dataSource.getDataAt(index, nameColumnIndex);
             context.setContextAttribute("oname", oname);
          }

          DBObject emo = (DBObject)commHandler.commandIssued (sChoice, getEMConnection(pageInfo), context);
          MessageFormat msgFmt = null;
          if(sChoice.equals("DM_TASK_EXECUTE"))
          {
            msgFmt = new MessageFormat(rb.getString(
                         "SUCCESS_EXECUTE_DM_TASK_WITH_ARGS"));
          }
          else
          {
            msgFmt = new MessageFormat(rb.getString(
                         "SUCCESS_TERMINATE_DM_TASK_WITH_ARGS"));
          }
          Object [] args = { oname};
          msgFmt.format(args);
          request.setAttribute("operation_successful", msgFmt.format(args));
          request.setAttribute(SEARCH_BEAN,null);
          onSearch(pageInfo);
          onRedisplay(pageInfo);
          return null;
        }
        else
        {
          // All other option choices fall through and display an error
          // saying the particular operation is not implemented.
          showNotImplMsg(request, pageInfo);
        }

    }
    catch (Exception e)
    {
      // Any exception from these commands becomes both operation_failed and an errors table titled
      // with the raw choice. The bean is re-exposed so the list can still render.
      request.setAttribute("operation_failed", e.toString());
      Hashtable errors = new Hashtable();
      errors.put("titleText", sChoice);
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
	  DBObjectsDataSource searchBean = (DBObjectsDataSource)getCachedObject(pageInfo,SEARCH_BEAN);
	  if(searchBean == null)
        	searchBean = (DBObjectsDataSource)getBean(pageInfo);
	  request.setAttribute(SEARCH_BEAN,searchBean);
      return null;
    }
    return null;
  }

    protected PageForward analyze(PageInfo pageInfo,DBObjectsDataSource dataSource, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    DBObjectDescriptor desc = dataSource.getDescriptor();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();
    ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
    if (schemaColumnIndex != -1)
    {
      // Rows in the schemas named by the bundle's SYS and SYSTEM entries are refused. An errors
      // table keyed by the INVALID_SCHEMA text, titled with WARNING, is set and null is returned,
      // which handleEvent turns into the list page with the error.
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      if (sname.equals(rb.getString("SYS")) ||
              sname.equals(rb.getString("SYSTEM")))
      {
        Hashtable errors = new Hashtable();
        errors.put(rb.getString("INVALID_SCHEMA"),
                   rb.getString("SYS_SYSTEM_RESTRICTED"));
        ResourceBundle rb1 = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText", rb1.getString("WARNING"));
        request.setAttribute("errors", errors);
        return null;
      }
      else
      {
        props.put("sname", sname);
      }
    }
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    int analyzeQueryType = 0;
    String otype = dataSource.getCurrObjectType();
    // Tables and indexes are passed as the otype codes "2" and "3"; other types pass their type
    // name.
    if(otype.equalsIgnoreCase("TABLE"))
    {
      analyzeQueryType = 2;
      props.put("otype", "2");

    }
    else if(otype.equalsIgnoreCase("INDEX"))
    {
      analyzeQueryType = 3;
      props.put("otype", "3");
    }
    else
    {
      props.put("otype", otype);

    }
    // set pagename parameter to the analyze::step1 to redirect to the step1 page of this wizard.
    props.put("pageName", "/database/util/analyze/step1");
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    props.put("event","go");
    String controllerURL = request.getContextPath() + "/console/database/util/analyze";
    String analyzeURL = URLUtil.getURL(controllerURL,props);
    PageForward pf = new PageForward(ParamUtil.appendParams(analyzeURL, DB_PARAMS, request), true);
    return pf;
  }
    protected PageForward ViewData(PageInfo pageInfo,DBObjectsDataSource dataSource, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Goes to the data browser controller with event go and its JSP as pageName, identified by the
    // row's schema and name.
    String url = request.getContextPath() + "/console/database/dataBrowser";
    HashMap props = new HashMap();
    DBObjectDescriptor desc = dataSource.getDescriptor();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();
    if (schemaColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      props.put("sname", sname);
    }
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    props.put("event","go");
    props.put("pageName", "/database/dataBrowser");
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));

    String viewDataUrl = URLUtil.getURL(url, props);
     return new PageForward(ParamUtil.appendParams(viewDataUrl, DB_PARAMS, request), true);
  }

    /**
   * Called for the "Show dependencies" option on the selected object.
   * Redirects to the show dependencies controller with the go event.
   */
  protected PageForward showDependencies(PageInfo pageInfo,DBObjectsDataSource dataSource, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    HashMap props = new HashMap();
    DBObjectDescriptor desc = dataSource.getDescriptor();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();
    if (schemaColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      props.put("sname", sname);
    }
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    String otype = dataSource.getCurrObjectType();
    // Mixed lists pass the row's own type; other lists pass the list's current type.
    if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
    {
      otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);


    }
    props.put("otype", otype);
    props.put("pageName", "/database/showdep/showDependencies");
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    props.put("event","go");

    String target = "";
    // target and type come from the request, or else from the session attributes with the same
    // names.
    if(request.getParameter("target") != null)
      target = request.getParameter("target");
    else
      target = (String)session.getAttribute("target");

    String type = "";
    if(request.getParameter("type") != null)
      type = request.getParameter("type");
    else
      type = (String)session.getAttribute("type");

    props.put("target",target);
    props.put("type",type);

    // target and type are passed as properties, so the URL is not
    // extended with the DB parameters here.
    String controllerURL = request.getContextPath() +
                           "/console/database/showdep/showdep";
    String showdepURL = URLUtil.getURL(controllerURL, props);

    PageForward pf = new PageForward(showdepURL, true);

    return pf;
  }

  /**
   * Determines whether the Display Contents action is applicable to the
   * selected object and, if so, redirects to the Display Contents page.
   */
  protected PageForward onDisplayContents(PageInfo pageInfo,DBObjectsDataSource dataSource, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    HashMap props = new HashMap();
    Hashtable errors = new Hashtable();
    DBObjectDescriptor desc = dataSource.getDescriptor();
    String otype = dataSource.getCurrObjectType();
    // For a refused synonym, errors are set and handleEvent shows the list directly. For other
    // refused types no errors are set, so handleGo's DISPLAY_CONTENTS branch shows the list again.
    boolean bCanDisplay = canDisplayContents(pageInfo,errors,otype);
    if(!bCanDisplay)
    {
      restoreObjectSearchBean(pageInfo);
      return null;
    }

    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();
    if (schemaColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      props.put("sname", sname);
    }
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    props.put("otype", otype);
    props.put("pageName","/database/schema/displayContentsPage");
    props.put("event", "displayContents");

    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    String url = request.getContextPath() + "/console/database/schema/displayContents";
    String theURL = URLUtil.getURL(url, props);
    PageForward pf = new PageForward(ParamUtil.appendParams(theURL, DB_PARAMS, request), true);
    return pf;
  }

  protected boolean canDisplayContents(PageInfo pageInfo,Hashtable errors, String otype)
  {
    String refOtype ;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    String sChoice = request.getParameter("optionChoice");
    // Tables and views always qualify, and synonyms qualify only when they reference a local table
    // or view. Every other type is refused without an error message.
    if (otype.equalsIgnoreCase("TABLE"))
      return true;
    else if (otype.equalsIgnoreCase("VIEW"))
      return true;
    else if (otype.equalsIgnoreCase("SYNONYM"))
    {
      DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
      DBObjectDescriptor desc = dataSource.getDescriptor();
      String sname = "";
      String oname =  "";
      int schemaColumnIndex = desc.getSchemaColumnIndex();
      int nameColumnIndex = desc.getNameColumnIndex();
      int index = getSelectedIndex(pageInfo);
      if (schemaColumnIndex != -1)
        sname = (String)dataSource.getDataAt(index, schemaColumnIndex);

      if (nameColumnIndex != -1)
        oname = (String)dataSource.getDataAt(index, nameColumnIndex);

      // objectName for the messages: sname APP with oname ORDERS_SYN gives APP.ORDERS_SYN, and an
      // empty sname gives ORDERS_SYN.
      String objectName = "";
      if ((sname == null) || (sname.equals("")))
        objectName = oname;
      else
        objectName = sname + "." +oname;

      // The error title is the bundle text keyed by the submitted option choice, such as
      // DISPLAY_CONTENTS.
      errors.put("titleText", rb.getString(sChoice));
      desc.getMCWInfo().getColumnNames();

      refOtype = getSynRefObjectType(pageInfo);
      if (refOtype.equalsIgnoreCase("TABLE") || refOtype.equalsIgnoreCase("VIEW"))
      {
        boolean bSynRemote = synonymOnRemoteObject(pageInfo);
        if(bSynRemote)
        {
          //Cannot display contents for Synonym '%s' Since the synonym
          //is to an object in a remote database
          MessageFormat msgFmt = new MessageFormat(
          rb.getString("CANNOT_DISPLAY_CONTENTS_FOR_REMOTE_DB"));
          Object[] args = { objectName };
          String msg = msgFmt.format(args);
          errors.put("mainText" , msg);
          request.setAttribute("errors", errors);
          return false;
        }
        else
          return true;
      }
      else
      {
        //Cannot Display Contents for Synonym '%s' Since the synonym
        //references an object which is neither view nor table
        MessageFormat msgFmt = new MessageFormat(
          rb.getString("CANNOT_DISPLAY_CONTENTS"));
        Object[] args = { objectName };
        String msg = msgFmt.format(args);
        errors.put("mainText" , msg);
        request.setAttribute("errors", errors);
        return false;
      } 
    }
    return false;
  }

  protected String getSynRefObjectType(PageInfo pageInfo)
  {
    DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
    DBObjectDescriptor desc = dataSource.getDescriptor();
    String[] columnNames = desc.getMCWInfo().getColumnNames();
    int rowIndex = getSelectedIndex(pageInfo);
    int columnIndex = -1;

    // The referenced type column is found by name in the descriptor's column list. When it is
    // absent the result is "", which canDisplayContents treats as neither a table nor a view.
    for (int i=0; i< columnNames.length;i++)
    {
      if (columnNames[i].equals("REF_OBJECT_TYPE"))
      {
        columnIndex = i;
        break;
      }
    }   
    if (columnIndex != -1) 
      return (String)(dataSource.getDataAt(rowIndex,columnIndex));
    else
      return "";
  }

  protected boolean synonymOnRemoteObject(PageInfo pageInfo)
  {
    DBObjectsDataSource dataSource = (DBObjectsDataSource)getBean(pageInfo);
    DBObjectDescriptor desc = dataSource.getDescriptor();
    String[] columnNames = desc.getMCWInfo().getColumnNames();
    String columnVal;
    int rowIndex = getSelectedIndex(pageInfo);
    int columnIndex = -1;

    // When the list has no LINK column, the synonym is treated as local.
    for (int i=0; i< columnNames.length;i++)
    {
      if (columnNames[i].equals("LINK"))
      {
        columnIndex = i;
        break;
      }
    }
    // A non-null LINK value means the synonym refers to an object in a
    // remote database.
    if (columnIndex != -1)
    {
      columnVal = (String)(dataSource.getDataAt(rowIndex, columnIndex));
      return (columnVal ==null)?false:true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Restores the state of the search bean from cache or creates a new one.
   */
  protected void restoreObjectSearchBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Used on refusal paths, so the list JSP still finds objectSearchBean in the request.
    DBObjectsDataSource searchBean = (DBObjectsDataSource)getCachedObject(pageInfo,SEARCH_BEAN);
    if (searchBean == null)
      searchBean = (DBObjectsDataSource)getBean(pageInfo);
    request.setAttribute(SEARCH_BEAN,searchBean);
  }

  /**
   * This method is called on 'go' events for shrink segments for relevant object.
   * This method is very similar to showDependencies
   */
  protected PageForward shrinkSegments(PageInfo pageInfo,DBObjectsDataSource dataSource, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    DBObjectDescriptor desc = dataSource.getDescriptor();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();
    if (schemaColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      props.put("sname", sname);
    }
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    String otype = dataSource.getCurrObjectType();
    if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
    {
      otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
    }

    // Goes to the shrink controller's segment shrink JSP with event go. Mixed lists pass the row's
    // own type.
    props.put("otype", otype);
    props.put("pageName", "/database/schema/utilities/shrink/segmentShrink");
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    props.put("event","go");

    String controllerURL = request.getContextPath() + "/console/database/schema/utilities/shrink";
    String showdepURL = URLUtil.getURL(controllerURL, props);

    PageForward pf = new PageForward(ParamUtil.appendParams(showdepURL, DB_PARAMS, request), true);
    return pf;
  }

  /**
   * This method is called on 'go' events for rollback segments
   */
  protected PageForward onGoRbsegment(PageInfo pageInfo,DBObjectsDataSource dataSource, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    DBObjectDescriptor desc = dataSource.getDescriptor();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    int nameColumnIndex = desc.getNameColumnIndex();
    if (schemaColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      props.put("sname", sname);
    }
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    String otype = dataSource.getCurrObjectType();
    if(otype.equalsIgnoreCase("ALL_SCHEMA_TYPE"))
    {
      otype = (String)dataSource.getDataAt(index, nameColumnIndex + OBJECT_TYPE_OFFSET_FROM_NAME);
    }

    props.put("otype", otype);
    props.put("pageName", "/database/storage/rbsegment/pageRbsegment");
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    props.put("event","go");
    // The submitted optionChoice is forwarded unchanged, and the forward is also recorded with
    // setPageForward.
    props.put("optionChoice", request.getParameter("optionChoice"));

    String controllerURL = request.getContextPath() + "/console/database/storage/rbsegment";
    String rollbackUrl = URLUtil.getURL(controllerURL, props);
    PageForward pf = new PageForward(ParamUtil.appendParams(rollbackUrl, DB_PARAMS, request), true);
    setPageForward(pageInfo,pf);
    return pf;
  }
  /**
   * Displays message when an object is selected and an operation is requested on
   * it that is not yet implemented.  The operation is taken from the
   * optionChoice request parameter.
   */
  protected void showNotImplMsg(HttpServletRequest request, PageInfo pageInfo)
  {
    Hashtable errors = null;
    String sChoice = request.getParameter("optionChoice");

    errors = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    // Both texts come from the object bundle; the title is keyed by the option choice itself.
    errors.put("titleText" , rb.getString(sChoice));
    errors.put("mainText" , rb.getString("NOT_IMPL_YET"));
    request.setAttribute("errors", errors);
    restoreObjectSearchBean(pageInfo);
  }

  /**
   * Gets the navigator path for this page.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Only the list JSP and the search JSP get a navigator path; other pages get null.
    if (pageInfo.getFileName().equals(DBOBJECT_LIST_PAGE) ||
    		pageInfo.getFileName().equals("/database/dbObjectsSearch"))
    {
      Vector links = new Vector();

      // Target links come first. A search result link is added only when the bean has a descriptor
      // with a display name, and it is labelled with the bundle text for that name.
      DBObjectLinkFactory.addTargetLinks(pageInfo, links);
      DBObjectsDataSource ds = (DBObjectsDataSource)getBean(pageInfo);
      DBObjectDescriptor desc = ds.getDescriptor();
      if (desc != null)
      {
        String id = desc.getMCWInfo().getDisplayName();
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
        if (id != null)
        {
          String pluralName = rb.getString(id);
      	  DBObjectLinkFactory.addSearchResultLink(pageInfo, links, pluralName);
        }
      }

      Link[] path = new Link[links.size()];

      links.copyInto(path);

      return path;
    }

    return null;
  }

  /**
   * Resets the DBObjectsDataSource cached SEARCH_BEAN), as well as the cached
   * DBObjectsTwoDUIDataSource using LIST_BEAN keys.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    // Both cache entries are cleared together, so a new search bean is never paired with the
    // previous table data source.
    removeCachedObject(pageInfo,SEARCH_BEAN);
    removeCachedObject(pageInfo,SEARCH_LIST_BEAN);
  }

  /**
  Redirects storage actions on datafiles and tablespaces to their controllers
  */
  protected PageForward onGoStorage ( PageInfo pageInfo, DBObjectsDataSource dataSource, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    DBObjectDescriptor desc = dataSource.getDescriptor();
    String controllerURL ="";
    int nameColumnIndex = desc.getNameColumnIndex();
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }

    String otype = dataSource.getCurrObjectType();
      props.put("otype", otype);
    // Datafiles and tablespaces go to the general pages of their own controllers. For any other
    // type, controllerURL stays empty.
    if(otype.equalsIgnoreCase(DATAFILE_OTYPE))
    {
      props.put("pageName", "/database/storage/datafile/dbfGenPage");
      controllerURL = request.getContextPath() + "/console/database/storage/datafile";
    }
    else if(otype.equalsIgnoreCase(TABLESPACE_OTYPE))
    {
      props.put("pageName", "/database/storage/tablespace/generalPage");
      controllerURL = request.getContextPath() + "/console/database/storage/tablespace";
    }
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    props.put("event","go");
    // The submitted optionChoice is passed on unchanged, and the forward is recorded with
    // setPageForward.
    props.put("optionChoice", request.getParameter("optionChoice"));

    String showdepURL = URLUtil.getURL(controllerURL, props);

    PageForward pf = new PageForward(ParamUtil.appendParams(showdepURL, DB_PARAMS, request), true);
    setPageForward(pageInfo,pf);
    return pf;

  }

  /**
   * This method is called on 'go' events for reorganize schema object to launch reorganize wizard directly.
   * This method is very similar to showDependencies
   */
  private PageForward onGoReorganizeSchemaObject(PageInfo pageInfo, DBObjectsDataSource dataSource, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // The redisplay URL is both cached under cancelURL and passed as a property.
    setCachedObject(pageInfo, "cancelURL", getSearchRedisplayUrl(pageInfo));// databaseObjects search page

    HashMap props = new HashMap();
    // Launches the reorg controller with ltype reorgObjects and lctx schemaObject. The tablespace
    // variant differs only in lctx and in passing no sname or otype.
    props.put("event", "launch");
    props.put("ltype", "reorgObjects");
    props.put("lctx", "schemaObject");

    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    // sname, oname and otype identify the object to reorganize.
    DBObjectDescriptor desc = dataSource.getDescriptor();
    int nameColumnIndex = desc.getNameColumnIndex();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    // Schema, name and type are added together, and only when the descriptor has a name column.
    if (nameColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      String otype = dataSource.getCurrObjectType();

      props.put("otype", otype);
      props.put("sname", sname);
      props.put("oname", oname);
    }

    // this is the path of reorg controller url
    String controllerURL = request.getContextPath() + "/console/database/reorg/reorg";

    String forwardURL = URLUtil.getURL(controllerURL, props);

    PageForward pf = new PageForward(ParamUtil.appendParams(forwardURL, DB_PARAMS, request), true);
    return pf;
  }
  
  /**
   * This method is called on 'go' events for reorganize tablespace to launch reorganize tablespace wizard directly.
   */
  private PageForward onGoReorganizeTablespace(PageInfo pageInfo, DBObjectsDataSource dataSource, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    setCachedObject(pageInfo, "cancelURL", getSearchRedisplayUrl(pageInfo));// databaseObjects search page

    HashMap props = new HashMap();
    props.put("event", "launch");
    props.put("ltype", "reorgObjects");
    props.put("lctx", "tablespace");

    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    DBObjectDescriptor desc = dataSource.getDescriptor();
    int nameColumnIndex = desc.getNameColumnIndex();
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }

    // this is the path of reorg controller url
    String controllerURL = request.getContextPath() + "/console/database/reorg/reorg";

    String forwardURL = URLUtil.getURL(controllerURL, props);

    PageForward pf = new PageForward(ParamUtil.appendParams(forwardURL, DB_PARAMS, request), true);
    return pf;
  }
  
  /**
   * This method is called on 'go' events for make local tablespace to launch make local tablespace wizard directly.
   */
  private PageForward onGoMakeLocal(PageInfo pageInfo, DBObjectsDataSource dataSource, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    setCachedObject(pageInfo, "cancelURL", getSearchRedisplayUrl(pageInfo));// databaseObjects search page

    HashMap props = new HashMap();
    props.put("event", "launch");
    // Uses the same reorg controller with ltype makeLocal and lctx tablespace, passing only the
    // tablespace name.
    props.put("ltype", "makeLocal");
    props.put("lctx", "tablespace");

    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    DBObjectDescriptor desc = dataSource.getDescriptor();
    int nameColumnIndex = desc.getNameColumnIndex();
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }

    // this is the path of reorg controller url
    String controllerURL = request.getContextPath() + "/console/database/reorg/reorg";

    String forwardURL = URLUtil.getURL(controllerURL, props);

    PageForward pf = new PageForward(ParamUtil.appendParams(forwardURL, DB_PARAMS, request), true);
    return pf;
  }
  
  /**
   * This method is called on 'go' events for shrink advice tablespace to launch scopeLaunch page directly.
   * This method is very similar to showDependencies
   */
  private PageForward onGoShrinkAdviceTs(PageInfo pageInfo, DBObjectsDataSource dataSource, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HashMap props = new HashMap();

    DBObjectDescriptor desc = dataSource.getDescriptor();
    int nameColumnIndex = desc.getNameColumnIndex();
   
    if (nameColumnIndex != -1)
    {
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
    }
    String otype = dataSource.getCurrObjectType();
    // The type is always sent as TABLESPACE, whatever the list's current type is.
    otype = "TABLESPACE";

    props.put("otype", otype);
    props.put("pageName", "/database/shrinkAdv/scopeLaunchDirect");
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    props.put("event","go");

    // this is the path of shrink advice controller url
    String controllerURL = request.getContextPath() + "/console/database/shrinkAdv/shrinkAdv";
    String showdepURL = URLUtil.getURL(controllerURL, props);
    // we have to append the target and typename parameters to the controller URL
    PageForward pf = new PageForward(ParamUtil.appendParams(showdepURL, DB_PARAMS, request), true);
    return pf;
  }

  /**
   * This method is called on 'go' events for shrink advice schema to launch scopeLaunch page directly.
   * This method is very similar to showDependencies
   */
  private PageForward onGoShrinkAdviceSchema(PageInfo pageInfo, DBObjectsDataSource dataSource, int index)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HashMap props = new HashMap();

    DBObjectDescriptor desc = dataSource.getDescriptor();

    int nameColumnIndex = desc.getNameColumnIndex();
    int schemaColumnIndex = desc.getSchemaColumnIndex();
    // Schema and name are both read only when a name column exists. The list's current type is
    // passed as otype.
    if (nameColumnIndex != -1)
    {
      String sname = (String)dataSource.getDataAt(index, schemaColumnIndex);
      String oname = (String)dataSource.getDataAt(index, nameColumnIndex);
      props.put("oname", oname);
      props.put("sname", sname);
    }
		String otype = dataSource.getCurrObjectType();
    props.put("otype", otype);
    props.put("pageName", "/database/shrinkAdv/scopeLaunchDirect");
    props.put("cancelURL", getSearchRedisplayUrl(pageInfo));
    props.put("event","go");

    // this is the path of shrink advice controller url
    String controllerURL = request.getContextPath() + "/console/database/shrinkAdv/shrinkAdv";
    String showdepURL = URLUtil.getURL(controllerURL, props);
    // we have to append the target and typename parameters to the controller URL
    PageForward pf = new PageForward(ParamUtil.appendParams(showdepURL, DB_PARAMS, request), true);
    return pf;
  }

  protected static boolean isStgMappingSupported(EMConnection conn)
  {
    boolean supported  = false;
    // Mapping counts as supported when the connection is at version 9.2.0 or later and MAP_SQL
    // returns at least one row. A null connection or an SQLException gives false.
    if (conn != null && conn.isVersionEqualOrHigher("9.2.0"))
    {
      PreparedStatement stmt =  null;
      ResultSet result = null;
      try
      {
        stmt = conn.prepareStatement(MAP_SQL);
        result = stmt.executeQuery();
        if(result.next())
        {
          supported = true;
        }
        return supported;
      }
      catch (SQLException e)
      {
        return false;
      }
      finally
      {
        // The finally block closes the statement and result set even after the return inside try.
        JDBCUtil.close(stmt,result);
      }
    }
    return supported;
  }

   protected static boolean isFlashbackFeaturesSupported(EMConnection conn)
   {
       boolean supported  = false;
       // True only for a non-null connection at version 10.0.0 or later; no query is run.
       if (conn != null && conn.isVersionEqualOrHigher("10.0.0"))
       {
          supported = true;
       }
       return supported;
   }

   protected static boolean isShrinkFeaturesSupported(PageInfo pageInfo,EMConnection con)
   {
     // Requires version 10.0.0 or later and either enterprise or embedded console mode from the
     // servlet context. con must be non-null, since it is dereferenced first.
     boolean is10i = con.isVersionEqualOrHigher("10.0.0");
     boolean isRepMode = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
     boolean isEmbMode = EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
     return is10i && (isRepMode || isEmbMode);
   }

   protected static boolean isReorgFeaturesSupported(PageInfo pageInfo,EMConnection con)
   {
     // Depends only on the console mode; the connection argument is not used.
     boolean isRepMode = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
     boolean isEmbMode = EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
     return isRepMode || isEmbMode ;
   }

  protected PageForward onShowRecycleBin(PageInfo pageInfo)
                  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The recycle bin requires a compatible setting of 10 or higher. Otherwise an errors table
    // with the recovery bundle's INVALID_COMPATIBLE_ERROR text is set and null returned, and
    // handleEvent shows the list with it.
    if (!getEMConnection(pageInfo).isCompatibleVersionEqualOrHigher("10"))
    {
        ResourceBundle recoveryBundle = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
        //display error message this feature on 10g only
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("UPDATE_MESSAGE"));
        errors.put("mainText", recoveryBundle.getString("INVALID_COMPATIBLE_ERROR"));
        request.setAttribute("errors", errors);
        return null;
    }

    HashMap props = new HashMap();
    String url = "/console/database/rec/flashback";
    url = request.getContextPath() + url;

    //Initialize 'showRecycleBin' event
    props.put("event", "showRecycleBin");

    //set cancelUrl
    String cancelURL = ParamUtil.appendParams(request.getContextPath() + SEARCH_PG_REDISPLAY, DB_PARAMS, request);
    // The cancel URL keeps otype and objectType from the request, so the same list is redisplayed
    // on return.
    cancelURL = ParamUtil.appendParams(cancelURL,"otype",request);
    cancelURL = ParamUtil.appendParams(cancelURL,"objectType",request);
    props.put("cancelURL", cancelURL);

    // The cached bean must have a descriptor. Its display name, translated through the object
    // bundle, is passed as plural_name.
    DBObjectsDataSource searchBean  =
              (DBObjectsDataSource)getCachedObject(pageInfo, SEARCH_BEAN);
    DBObjectDescriptor desc = searchBean.getDescriptor();
    String id = desc.getMCWInfo().getDisplayName();

        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
        String pluralName = rb.getString(id);
        props.put("plural_name", pluralName);

    String fullURL = URLUtil.getURL(url, props);

    PageForward pf = new PageForward(ParamUtil.appendParams(fullURL, DB_PARAMS, request), true);
    setPageForward(pageInfo,pf);
    return pf;
  }

    /**
     * Looks the object up in the page cache first and falls back to the
     * session attribute with the same key.
     */
    public Object getCachedObject(PageInfo pageInfo, String key)
    {
        // Because of the session fallback, removing an entry from the page cache does not hide a
        // session attribute that has the same key.
        Object obj= super.getCachedObject(pageInfo,key);
     if(obj == null)
     {
         obj = pageInfo.getServletRequest().getSession ().getAttribute (key);
     }
     return obj;

    }

    /**
     * To cache the bean under per selected object in COList page.
     * Here we are ammending the other String to the given key as
     * otype and objecttype, so that it can be cached per object
     * rather than the page.
     *
     */
    public String getCachedKey(PageInfo pageInfo, String key)
    {
		 StringBuffer newkey = new StringBuffer (key) ;		 
		 HttpServletRequest request = pageInfo.getServletRequest(); 
		 // Example keys for objectSearchBean: otype=schema with objectType=table gives
		 // objectSearchBean@@SCHEMA@@TABLE, and otype=table gives the same key; otype=user gives
		 // objectSearchBean@@USER. otype=schema without objectType, or no otype at all, leaves the
		 // key unchanged.
		 String otype = request.getParameter("otype");
		 if (otype != null)
		 {
			 if(otype.equalsIgnoreCase("schema"))
			 {
				String objectType = request.getParameter("objectType");
				if(objectType != null)
					newkey = newkey.append ("@@").append (otype.toUpperCase ()).append ("@@").append (objectType.toUpperCase());
			 }
			 else if(!isSchemaObject(pageInfo,otype))
			 {
				newkey = newkey.append ("@@").append (otype.toUpperCase ());
			 }
			 else
			 {
				newkey = newkey.append ("@@SCHEMA@@").append (otype.toUpperCase ());			 	
			 }
		 }

       return newkey.toString ();
    }
    private boolean isSchemaObject(PageInfo pageInfo, String otype)
    {
    	boolean isSchemaObj = false;
		// A null or blank otype is never a schema type. Otherwise the value is compared, ignoring
		// case, with a fixed list of schema object type names.
		if(otype!=null && otype.trim().length()> 0)
		{

			if("TABLE".equalsIgnoreCase(otype)|| "INDEX".equalsIgnoreCase(otype)|| "VIEW".equalsIgnoreCase(otype)||
			"SYNONYM".equalsIgnoreCase(otype) ||"SEQUENCE".equalsIgnoreCase(otype)|| "DATABASE_LINK".equalsIgnoreCase(otype)||
			"CUBE".equalsIgnoreCase(otype) || "DIMENSION".equalsIgnoreCase(otype) ||"MEASFLDR".equalsIgnoreCase(otype)||"MATERIALIZED_VIEW".equalsIgnoreCase(otype)||
			"MATERIALIZED_VIEW_LOG".equalsIgnoreCase(otype)|| "REFRESH_GROUP".equalsIgnoreCase(otype)||
			"PACKAGE".equalsIgnoreCase(otype)|| "PACKAGE_BODY".equalsIgnoreCase(otype)|| "PROCEDURE".equalsIgnoreCase(otype)||
			"FUNCTION".equalsIgnoreCase(otype)|| "TRIGGER".equalsIgnoreCase(otype)|| "JAVASOURCE".equalsIgnoreCase(otype)||
			"JAVACLASS".equalsIgnoreCase(otype)|| "ARRAYTYPE".equalsIgnoreCase(otype)|| "OBJECTTYPE".equalsIgnoreCase(otype)||
			"TABLETYPE".equalsIgnoreCase(otype)
			)
			{
				isSchemaObj = true;
				//we have side effect of this method but it is convenience to have
				pageInfo.getServletRequest().setAttribute("objectType", otype);
				pageInfo.getServletRequest().setAttribute("otype", "schema");
			}

		}
		
    	return isSchemaObj;
    }	
	protected String getPageHeader(PageInfo pageInfo)
	{
	   	DBObjectsDataSource  ds  = null;
		// The header is the bean's plural display name, which onSearch and handleNoSearch clear to
		// null before repopulating. When getBean does not return a DBObjectsDataSource, the header
		// is empty.
		Object object = getBean (pageInfo);
		if(object != null && object instanceof DBObjectsDataSource )
		{
			ds = (DBObjectsDataSource) object;
		   	return  ds.getPluralDisplayName();
		}
		else
		{
			return "";
		}
	}


}
