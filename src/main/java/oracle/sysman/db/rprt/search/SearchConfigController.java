/*
 * Serves the database configuration-search pages and picks the page, help topic and breadcrumb
 * text from the searchType request parameter. getBean builds one search bean per searchType and
 * caches it under searchType + "searchConfigBean", then refreshes its request and PageInfo on
 * every call. handleEvent sends events to the search, clear, SQL-generation and tablespace-edit
 * handlers, and a PageForward set by a handler takes precedence over rendering a page. The
 * doSaveToFile event is caught in handleRequest before the usual dispatch, because it writes CSV
 * straight to the response. The setSession event fills a separate cached DBObjectsDataSource with
 * all tablespaces before it forwards to the tablespace edit page.
 */
package oracle.sysman.db.rprt.search;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.util.Formatter;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.DBObjectsTwoDUIDataSource;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.rprt.search.SearchConfigMsg;

public class SearchConfigController extends DBController implements SearchConfigConstants
{

    // Class Variables
  private static Category s_log = Category.getInstance("oracle.sysman.db.rprt.search.SearchConfigController");

  /**
   * Help topic names keyed by the same searchType values that getDefaultPage recognizes;
   * getHelpTopic returns null for any other key.
   */
  private static HashMap s_helpMap = new HashMap();
  /**
   * Line width handed to Formatter.formatSQL when generated SQL is sent to the SQL query page.
   */
  private static final int S_SQL_WIDTH = 120;

  static {
        s_helpMap.put("initParams", "invsearch_initialization_parameter_settings_page");
        s_helpMap.put("initParamsDelta", "invsearch_initialization_parameter_setting_changes_page");
        s_helpMap.put("tbsp", "invsearch_tablespace_configuration_page");
        s_helpMap.put("datafile", "invsearch_datafile_configuration_page");
        s_helpMap.put("rules", "invsearch_recommended_settings_page");
  }

  /**
      DBController override.
   */
  protected String getNewPage(PageInfo pageInfo)
  {
    // New pages and default pages are the same here, so handleEvent's fallback when a handler
    // returns null also lands on the searchType-based page.
    return getDefaultPage(pageInfo);
  }

  /**
      DBController override.
   */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String searchType = request.getParameter("searchType");

    // Only the page choice uses the value passed through SearchConfigUtil.trimReqParam; getBean,
    // getHelpKey and getTitleText all match the raw parameter.
    searchType = SearchConfigUtil.trimReqParam(searchType);

    // For example, searchType=tbsp selects searchTbsp, while a missing or unrecognized value falls
    // through to the general ecm searchConfiguration page.
    if("initParams".equals(searchType))
      {return "database/reports/search/searchInitParams";}
    else if ("initParamsDelta".equals(searchType))
      {return "database/reports/search/searchInitParamsDelta";}
    else if ("tbsp".equals(searchType))
      {return "database/reports/search/searchTbsp";}
    else if ("datafile".equals(searchType))
      {return "database/reports/search/searchDatafile";}
    else if ("rules".equals(searchType))
      {return "database/reports/search/searchRules";}
    else
      {return "ecm/search/searchConfiguration";}
  }

  /**
      DBController override
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    if(s_helpMap == null || s_helpMap.isEmpty())
            return null;
    // The key is the raw searchType; a null key finds nothing in the map, so null is returned.
    String key = (String)getHelpKey(pageInfo);
    return (String)s_helpMap.get(key);
}

protected Object getHelpKey(PageInfo pageInfo)
{
        HttpServletRequest request = pageInfo.getServletRequest();
        // With no request there is no searchType, and the help lookup then yields null.
        return (request != null) ? request.getParameter("searchType") : null;
}

  /**
      DBController override
   */
  protected Object getBean(PageInfo pageInfo)
  {
    // The cache key joins the searchType and this suffix, e.g. "tbsp" gives
    // "tbspsearchConfigBean", so each search type keeps its own bean.
    final String BEAN_STR = "searchConfigBean";

    HttpServletRequest l_request = pageInfo.getServletRequest();
    String l_searchType = l_request.getParameter("searchType");

    // A null searchType is concatenated as "null", so the lookup uses "nullsearchConfigBean" and
    // only reaches the early return below if that finds nothing.
    SearchConfigObject l_searchConfigBean =
            (SearchConfigObject) getCachedObject(pageInfo,
                    l_searchType + BEAN_STR);


    //set connection and gui datasource if bean is not there
    if (l_searchConfigBean == null) {
            if(l_searchType == null) //if searchType is not set, just return
                                {
                return null;
            }
            // Both init-parameter searches use the same bean class but still get separate cache
            // entries, because the key includes the searchType.
            if(l_searchType.equals("initParams") ||
                                        l_searchType.equals("initParamsDelta"))
                            {
                                l_searchConfigBean = new SearchConfigInitParamsBean();
                        }
            else if (l_searchType.equals("tbsp"))
                                {
                                l_searchConfigBean = new SearchConfigTbspBean();
            }
            else if (l_searchType.equals("datafile"))
                                {
                                l_searchConfigBean = new SearchConfigDatafileBean();
            }
            else if (l_searchType.equals("rules"))
                                {
                                l_searchConfigBean = new SearchConfigRulesBean();
            }
            // Any searchType other than the recognized values leaves the bean null, and nothing is
            // cached.
            if(l_searchConfigBean == null) //unknown searchType
            {
                return null;
            }
            // The new bean gets its type, repository connection, console path, locale and request
            // before initSearchConfigUIDataSource is called as the last setup step.
            l_searchConfigBean.setSearchType(l_searchType);
            l_searchConfigBean.setRepConnection(SearchConfigUtil.getRepConnection(pageInfo));
            l_searchConfigBean.setConsolePath(SearchConfigUtil.getConsolePath(pageInfo));
            l_searchConfigBean.setBeanLocale(l_request.getLocale());
            l_searchConfigBean.setRequestObject(l_request);
            l_searchConfigBean.initSearchConfigUIDataSource();

            //set the bean back in global session
            setCachedObject(pageInfo, l_searchType + BEAN_STR, l_searchConfigBean);
    }

    // A cached bean would otherwise still hold the request and PageInfo of an earlier call, so
    // both are set again on every lookup.
    if(l_searchConfigBean != null)
        {
            l_searchConfigBean.setRequestObject(l_request);
            l_searchConfigBean.setPageInfo(pageInfo);
        }


    return l_searchConfigBean;
  }

  /*
   * Get object search data source bean (viz., DBObjectsDataSource) from
   * global PageContext
   */
  private Object _getObjectSearchBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Unlike the search beans, this one uses a single cache key that does not depend on
    // searchType.
    DBObjectsDataSource searchBean = (DBObjectsDataSource)getCachedObject(pageInfo, "objectSearchBean");

    if (searchBean == null)
    {
        // The locale is set only when the bean is created; later calls only replace the request.
        searchBean = new DBObjectsDataSource();
        // set locale
        searchBean.setLocale(NLSUtil.getClientLocale(request));

        setCachedObject(pageInfo, "objectSearchBean", searchBean);
    }

    searchBean.setRequest(request);

    return searchBean;
  }

  /**
   *Reset the bean out of session.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    final String BEAN_STR = "searchConfigBean";

    HttpServletRequest l_request = pageInfo.getServletRequest();
    String l_searchType = l_request.getParameter("searchType");

    // Only the bean for the current searchType is removed; cached beans of other search types
    // stay.
    removeCachedObject(pageInfo,l_searchType + BEAN_STR);

}

  /*
   * Reset object search data source bean (viz., DBObjectsDataSource)
   * out of the global PageContext.
   */
  private void _resetObjectSearchBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    removeCachedObject(pageInfo,"objectSearchBean");

}

     /**
      * Returns the navigator path for this controller.
      */
   public Link[]   getNavigatorPath(PageInfo pageInfo)
   {
        ResourceBundle rb =
        ResourceBundle.getBundle(
                SearchConfigMsg.class.getName(),
                 NLSUtil.getClientLocale(pageInfo.getServletRequest()));

        // Breadcrumb order is root, target, database, the configuration-search home (the only
        // entry given a destination URL) and finally the current page title.
        Vector links = new Vector();
        Link tmplink = new Link();

        tmplink.setName("/");
        links.addElement(tmplink);

        tmplink = new Link();
        tmplink.setName("target");
        links.addElement(tmplink);

        tmplink = new Link();
        tmplink.setName("db");

        links.addElement(tmplink);

        tmplink = new Link();
        tmplink.setName("ecmSearch");
        tmplink.setText(rb.getString("SEARCH_CONFIGURATIONS_BREADCRUMB"));

        String url = new StringBuffer().append(SearchConfigUtil.getConsolePath(pageInfo)).append("/").append("ecm/search/searchConfiguration")
                            .toString();

        tmplink.setDestination(url);
        links.addElement(tmplink);

        tmplink = new Link();
        // For an unrecognized searchType the title is an empty string, so the last breadcrumb has
        // empty name and text.
        String pageHeader = getTitleText(pageInfo);
        tmplink.setName(pageHeader);
            tmplink.setText(pageHeader);
            links.addElement(tmplink);

            Link[] path = new Link[links.size()];
        links.copyInto(path);

        return path;
   }

   private static String getTitleText(PageInfo pageInfo)
   {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle  rb =
    ResourceBundle.getBundle(
                SearchConfigMsg.class.getName(),
                 NLSUtil.getClientLocale(request));

        String type = request.getParameter("searchType");
        // Maps each recognized searchType to its localized breadcrumb key; the matching uses the
        // raw, untrimmed parameter.
        if ("initParams".equals(type))
        {return rb.getString("INIT_PARAMS_BREADCRUMB");}
        else if ("initParamsDelta".equals(type))
        {return rb.getString("INIT_PARAMS_DELTA_BREADCRUMB");}
        else if ("tbsp".equals(type))
        {return rb.getString("TBSP_BREADCRUMB");}
        else if ("datafile".equals(type))
        {return rb.getString("DATAFILE_BREADCRUMB");}
        else if ("rules".equals(type))
        {return rb.getString("RULES_BREADCRUMB");}
        else
        {return "";}
   }

    protected PageForward handleEvent(PageInfo pageInfo)
        throws ServletException, IOException
        {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    // Turning a missing event into "" keeps the equals calls below from throwing; an empty event
    // goes to onEvent, which returns null.
    if (event == null)
    {
        event = "";
    }
        String newPage = null;
        if(event.equals("cancel"))
        {
      newPage = onCancel(pageInfo);
        }
        else if(event.equals("goto"))
        {
            newPage = handleGoto(pageInfo);
        }
        else if(event.equals("sort"))
        {
            newPage = handleSort(pageInfo);
        }
        else if (event.equals("setSession"))
        {
        // specifically set target and type first so that the validate method in
        // login controller will work
        String target = request.getParameter("target");
            String targetType = request.getParameter("type");
            // Target and type are cached before the login check so that the login controller's
            // validation can see them.
            setCachedObject(pageInfo,"target",target);
            setCachedObject(pageInfo,"type",targetType);

            // redirect to login if not logged in first
            PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
            // When the user is not logged in, a cancel URL is stored and the login forward is
            // returned at once, so _handleSetSession is skipped.
            if (loginPage != null)
            {
                _setCancelURL(pageInfo);
                return loginPage;
            }

            // _handleSetSession returns nothing; its result is a PageForward set on pageInfo,
            // which the check below picks up.
            _handleSetSession(pageInfo);
        }
        else
            newPage = onEvent(event, pageInfo);

        // A forward set by a handler, such as setSession or doSqlSearch, wins over rendering
        // newPage.
        PageForward pageFwd = getPageForward(pageInfo);
        if (pageFwd != null)
            {
                // controller has already done the forwarding
                return pageFwd;
            }

            // Events whose handlers return null, including every path through onEvent, render the
            // searchType-based page.
            if (newPage == null)
            {
                newPage = getNewPage(pageInfo);
            }


        // redirects to the session timeout page
        // when the cached state is not valid for the page
        if (!(validateFileNameState(newPage, pageInfo)))
    {
        // When the cached state does not fit the chosen page, the user is redirected to the
        // session-timeout page under the context path.
        return new PageForward(new StringBuffer().append(request.getContextPath()).append("/console/database/sessionTimeout").toString(),true);
    }

            pageInfo.setFileName(newPage);
            setRequestAttributes(pageInfo);

            return null;
        }


    protected void onSort(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // getBean may create and cache a bean here if none exists yet for this searchType.
        SearchConfigObject bean = (SearchConfigObject)getBean(pageInfo);

        // give the bean the current request before sorting
        if(bean != null)
        {
                bean.setRequestObject(request);
        }

        super.onSort(pageInfo);
    }

   /*
    * set the cancel url used after the user has logged into console.
    * only called when the user is redirected to login
    */
   private void _setCancelURL(PageInfo pageInfo)
   {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The cancel URL always points at the tablespace search page, whatever searchType the
        // request carried.
        setCachedObject(pageInfo,"cancelURL", new StringBuffer().append(SearchConfigUtil.getConsolePath(pageInfo)).append("/database/")
                            .append("reports/search/search?searchType=tbsp").toString());
    }

    public PageForward handleRequest(String path,
            Map properties,
            Map queryParams,
            ServletContext context,
            HttpServletRequest request,
            HttpServletResponse response)
        throws IOException, ServletException
    {
            // save to file writes directly to the response stream
        // so it is handled here
        String event = request.getParameter("event");

        // Saving to a file writes the response body directly, so it has to skip
        // super.handleRequest and its page rendering.
        if (event != null && event.equals("doSaveToFile"))
    {
        return _handleDoSaveToFile(path, properties, queryParams,
                context, request, response);
    }

        return super.handleRequest(path, properties, queryParams,
            context, request, response);

        }

    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException
    {
    if(event != null){
            // The event is trimmed before matching. Events not listed here are ignored, and
            // because null is always returned, handleEvent falls back to getNewPage.
            event = event.trim();
            if (event.equals("doSearch"))
            {
                            _handleDoSearch(pageInfo);
            }
            else if (event.equals("doClear"))
            {
                _handleDoClear(pageInfo);
            }
      else if (event.equals("doSqlSearch"))
            {
                _handleDoSqlSearch(pageInfo);
            }
    }




     return null;

    }

    private String _handleDoSearch(PageInfo pageInfo)
    {
    HttpServletRequest l_request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    Hashtable info= new Hashtable();
    // Resetting before onSubmitForm makes getBean build a fresh bean, so criteria from an earlier
    // search are not reused.
    ResourceBundle rb =
            NLSUtil.getBundle(
                    SearchConfigMsg.class.getName(),
                    l_request);

        //reset the search ui bean
        resetBean(pageInfo);

        //populate the bean
        errors = onSubmitForm(pageInfo);

        // The search runs only when submitting the form produced no errors; otherwise the bean is
        // not queried.
        if (errors == null || errors.isEmpty()) {
        SearchConfigObject l_searchConfigBean = (SearchConfigObject) getBean(pageInfo);
        if(l_searchConfigBean != null)
        {
            // setSearchConfigUIDataSource receives the errors table, which is why errors is
            // checked again before the no-results message.
            l_searchConfigBean.setSearchConfigUIDataSource(errors);
            SearchConfigUIDataSource ui = l_searchConfigBean.getSearchResultTable();
            // A missing result table or one with zero rows produces an informational message
            // instead of an error, but only when no errors were recorded.
            if ((errors == null || errors.isEmpty()) && (ui == null ||
                ((SearchConfigDataSource)(ui.getTwoDDataSource())).getRowCount() <= 0))
            {
                info.put(rb.getString("SEARCH_STATUS"), rb.getString("NO_SEARCH_RESULTS_INFO"));
                l_request.setAttribute("info", info);
            }

        }
   }

   // Errors from either the form or the search are published under the request attribute "errors".
   if (errors != null && !errors.isEmpty())
         l_request.setAttribute("errors", errors);

   return null;
    }

    private String _handleDoClear(PageInfo pageInfo)
    {
    Hashtable errors = new Hashtable();
    HttpServletRequest l_request = pageInfo.getServletRequest();
    // Clearing keeps the cached bean and only clears its criteria, unlike doSearch, which throws
    // the bean away.
    SearchConfigObject l_searchConfigBean = (SearchConfigObject) getBean(pageInfo);

    if (l_searchConfigBean != null)
    {
        l_searchConfigBean.setRequestObject(l_request);
        l_searchConfigBean.clearCriteriaParameters();
    }

    return null;
    }



    /**
     * Forwards to the tablespace edit page for the requested tablespace.
     */
    private void _handleSetSession(PageInfo pageInfo) {
      if (pageInfo != null) {
          HttpServletRequest request = pageInfo.getServletRequest();
          String tablespace = request.getParameter("tablespace");
          String target = request.getParameter("target");
          String type = request.getParameter("type");

            // Resetting first makes the get below create a new DBObjectsDataSource, so each
            // setSession starts from an empty object search.
            _resetObjectSearchBean(pageInfo);
            DBObjectsDataSource bean = (DBObjectsDataSource)_getObjectSearchBean(pageInfo);

            Hashtable errors = new Hashtable();
            // Only an empty or null result from the tablespace load leads to the forward;
            // otherwise no forward is set and the usual page rendering follows.
            errors = _initObjectSearchBean(pageInfo);

          if (errors == null || errors.isEmpty()) {
                // Forwards to the tablespace controller with event=edit and the requested
                // tablespace as oname, passing target and type through.
                HashMap prop = new HashMap(5, 1);
        String controllerUrl = new StringBuffer().append(SearchConfigUtil.getConsolePath(pageInfo)).append("/database/")
                            .append("storage/tablespace")
                            .toString();

                prop.put("otype", "TABLESPACE");
                prop.put("event", "edit");
                prop.put("oname", tablespace);
                prop.put("target", target);
                prop.put("type", type);
            String encodedUrl = URLUtil.getURL(controllerUrl, prop);

                PageForward pf = new PageForward(encodedUrl, true);
                setPageForward(pageInfo, pf);
            }
      }
    }

    private void _handleDoSqlSearch(PageInfo pageInfo)
    {
      // Errors returned by onSubmitForm are not used here; only errors reported by the SQL
      // generator reach the request.
      onSubmitForm(pageInfo);

      SearchConfigObject bean = (SearchConfigObject)getBean(pageInfo);

      Hashtable errors = new Hashtable(1, (float)1);
      String sql = "";
      if(bean != null)
      {
            SearchConfigSqlGenerator sqlGen = new SearchConfigSqlGenerator(bean);
            if(sqlGen != null)
            {
                // getSql fills the errors table, and a null return below is treated as failure.
                sql = sqlGen.getSql(errors);
            }
            if (s_log.isEnabledFor(Priority.DEBUG))
            {s_log.debug(" _handleDoSqlSearch(): sql = " + sql);}

            // Non-null SQL, including the initial empty string, causes a forward to the SQL query
            // result page with the formatted text and the message bundle name as URL parameters.
            if(sql != null)
            {
                HashMap prop = new HashMap(3, (float)1);
        String controllerUrl = new StringBuffer().append(SearchConfigUtil.getConsolePath(pageInfo))
                            .append("/ecm/sql/sqlQueryResultDestination")
                            .toString();

                prop.put("pageName", "/ecm/sql/sqlQuery");

                prop.put("sqlQueryText", Formatter.formatSQL(sql, S_SQL_WIDTH) );
                prop.put("ecmClientBundle", SearchConfigMsg.class.getName() );

            String encodedUrl = URLUtil.getURL(controllerUrl, prop);

                PageForward pf = new PageForward(encodedUrl, true);

                setPageForward(pageInfo, pf);
            }
            else
            {
                // When no SQL was produced, any generator errors are shown and the current page is
                // rendered again.
                if(errors != null && !errors.isEmpty())
                {
                    pageInfo.getServletRequest().setAttribute("errors", errors);
                }
            }

      }


    }

    /**
     * Writes the search results to the response as a CSV file.
     */
    private PageForward _handleDoSaveToFile(String path,
            Map properties,
            Map queryParams,
            ServletContext context,
            HttpServletRequest request,
        HttpServletResponse response)
    {
        // A PageInfo is built by hand because this path skips super.handleRequest, which would
        // normally provide one.
        PageInfo pageInfo = new PageInfo(path, properties, queryParams,
            context, request, response);

        ResourceBundle rb =
            NLSUtil.getBundle(
                    SearchConfigMsg.class.getName(),
                    request);

        String searchType =  request.getParameter("searchType");

        // The bean may be null, e.g. for an unrecognized searchType; it is passed to
        // writeSearchResults as it is.
        SearchConfigObject bean = (SearchConfigObject)getBean(pageInfo);





        if(searchType == null)
        {
            // Used as the file-name prefix when the request carries no searchType.
            searchType = "DBCONFIGSEARCH";
        }


        //write the file
            try
            {
                // Per SimpleDateFormat, kk is the hour from 1 to 24 and mm the minute, so a tbsp
                // search gives a name of the form tbsp_yyyyMMdd_kkmm.csv.
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_kkmm");
                String ccatDate = df.format(new Date());
                String fname = new StringBuffer().append(searchType).append("_").append(ccatDate).append(".csv")
                            .toString();

                StringBuffer csvBuffer = new StringBuffer();
                Hashtable info= new Hashtable();

                // writeSearchResults fills both the CSV buffer and the info table; a non-empty
                // info table means no file is sent.
                SearchConfigObject.writeSearchResults(bean, csvBuffer, info);


                            if(info != null && !info.isEmpty())
                            {
                                request.setAttribute("info", info);

                                // With info messages present, the normal request handling renders
                                // a page that shows them instead of a download.
                                return super.handleRequest(path,
                                        properties,
                                        queryParams,
                                        context,
                                        request,
                                        response);
        }
                            else
                            {
        // Content type and disposition are set before getWriter so the browser treats the body as
        // an attachment with the generated name.
        response.setContentType("application/text/plain; charset=utf-8");
                                response.setHeader(
                        "Content-Disposition",
                                        new StringBuffer().append("attachment;filename=").append(fname)
                        .toString());

        PrintWriter out = response.getWriter();

        out.write(csvBuffer.toString());
        out.flush();
        out.close();
                            }

        } catch (Exception e) {
              // Any exception while writing turns into the errors request attribute with a
              // localized title and the exception message, and null is returned.
              String errorMessage = e.getMessage();

                          Hashtable errors = new Hashtable();
                          errors.put("titleText", rb.getString("SAVE_TO_FILE_ERR"));
                          errors.put("mainText", errorMessage);

                          request.setAttribute("errors", errors);

            if (s_log.isEnabledFor(Priority.ERROR))
            {
                s_log.error(new StringBuffer().append("_handleDoSaveToFile(): Exception ").append(errorMessage)
                                    .toString());
            }
            return null;
        }


      return null;

    }

    /**
     *  _initObjectSearchBean: loads all tablespaces into the object search bean.
     *
     * @param pageInfo
     */
    private Hashtable _initObjectSearchBean(PageInfo pageInfo) {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle srb =
            NLSUtil.getBundle(
                      SearchConfigMsg.class.getName(), request);


      Hashtable errors = new Hashtable();
      // The bean returned here is the one _handleSetSession just created after the reset.
      DBObjectsDataSource bean = (DBObjectsDataSource)_getObjectSearchBean(pageInfo);

      // check to see if bean exists
      if (bean == null) {
        // Reports an internal error when no object search bean is available, before any query is
        // attempted.
        errors.put("titleText", srb.getString("INTERNAL_ERROR"));
            errors.put("mainText", srb.getString("INVALID_OBJ"));
        return errors;
      }

      // object set of tablespaces
      bean.setObjectSet(7);

      // Together with setObjectSet(7) and the empty option choice below, this sets the bean up for
      // the all-tablespaces listing described in the comments below.
      bean.setObjectName("%");
        // We put bean in page context here
      setCachedObject(pageInfo,"objectSearchBean", bean);

      // set page context
      setCachedObject(pageInfo,"objectSearchBean", bean);

      //removing this is important or else a working set will contain
      //tablespace 'bar' even though your overall criteria is all tablespaces
      removeCachedObject(pageInfo,"DBObjectsList");

      // set the display name
      bean.setPluralDisplayName(null);

      // Set this call to 'get all tbsp'
      bean.setOptionChoice("");

      // validate bean
        errors = bean.validate();

      // check if any exceptions were encountered
      ResourceBundle rb =
            NLSUtil.getBundle(
                      DBObjectMsg.class.getName(), request);
      // validate returns null when the criteria are valid; only then is the database connection
      // set and populate called.
      if (errors == null) {
        // Get connection to the target database
        bean.setEMConnection(getEMConnection(pageInfo));

        try
        {
          bean.populate();
        }
        catch (SQLException e)
                {
          // A SQLException is turned into a DB_ERROR entry with the exception message, so this
          // method returns errors instead of throwing.
          errors = new Hashtable();
          errors.put("titleText", rb.getString("DB_ERROR"));
        errors.put("mainText", e.getMessage());

        if (s_log.isEnabledFor(Priority.ERROR))
          {s_log.error("_initObjectSearchBean(): bean.populate(): " + e.getMessage());}
        }
      }

      // check if any tbsps were found
      if (errors == null) {
        // An empty result is also reported as an error (NOT_FOUND), so the caller does not forward
        // to the edit page.
        if (bean.getRowCount() == 0) {
          errors = new Hashtable();
          errors.put("titleText", rb.getString("NOT_FOUND"));
          errors.put("mainText", rb.getString("NO_OBJ_FOUND"));

          if (s_log.isEnabledFor(Priority.ERROR)) {s_log.error("_initObjectSearchBean(): row count is 0 ");}
        }
        else {
          // Set the dialog bean
          // We put bean in page context so that we make sure we
          // get the tbsp list to create home region from dialog bean

                 DBObjectsTwoDUIDataSource listUIBean = new DBObjectsTwoDUIDataSource(bean);

          // The list wrapper and the bean go into both the request and the cache, so the current
          // page and later requests can find them.
          request.setAttribute("DBObjectsList", listUIBean);

          request.setAttribute("objectSearchBean", bean);

          setCachedObject(pageInfo,"DBObjectsList", listUIBean);
                    setCachedObject(pageInfo,"objectSearchBean", bean);

          bean.setRequest(request);
        }
      }

      // Returns null on success; any non-null table holds titleText and mainText for the error
      // display.
      return errors;
    } // _initObjectSearchBean()

    protected void setRequestAttributes(PageInfo pageInfo)
    {
        // The superclass attributes are set first; this adds the search bean, which may be null
        // for an unknown searchType, and a wrapper around the localized message bundle.
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        if (request != null)
        {
            // getBean refreshes the cached bean's request and PageInfo here too, or builds one if
            // none is cached.
            request.setAttribute("searchConfigObject",
                    getBean(pageInfo));
            request.setAttribute("searchConfigBundle",
            new BundleDataObject(NLSUtil.getBundle(
                            SearchConfigMsg.class.getName(),
                            request)));
        }
    }


}
