package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.sqlset.SqlSet;
import oracle.sysman.emo.adm.instance.sqlset.SqlSetInitializer;
import oracle.sysman.emo.adm.instance.sqlset.SqlSetUIDataSource;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;

/**
 *  Controller class handling events from the SQL Tuning Sets page
 *
 *
 */
public class SqlSetController extends BaseController
{

	/* --------------------------------------------------------------------- */
	/* Class fields                                                          */
	/* --------------------------------------------------------------------- */
	private static Category s_log = Category.getInstance("em.db.adm.inst.sqlset");

	/**
	 * SPOT_SQL, PERIOD_SQL, SNAPSHOTS and BASELINES are the accepted values of the "createType"
	 * request parameter in onCreate.
	 */
	public static final String SPOT_SQL = "SPOT_SQL";

	public static final String PERIOD_SQL = "PERIOD_SQL";

	public static final String SNAPSHOTS = "SNAPSHOTS";

	public static final String BASELINES = "BASELINES";

	/* Begin String Literal. DO NOT NLS Constant */
	/**
	 *  Return the class for the bean used in this controller.
	 *
	 *  @return Class object for the bean class
	 */
	protected Class getBeanClass( PageInfo pageInfo )
	{
                    return SqlSet.class;
	}

	/**
	 *  Return the default bean name for the bean used in this controller.
	 *
	 *  @return String bean name
	 */
	protected String getDefaultBeanName(PageInfo pageInfo)
	{
		return "sqlsetBean";
	}

	/**
	 *  Return the default page in the application. The default page is
	 *  where the user lands when the first click the service.
	 *
	 *  @return String default page identifier
	 */
	protected String getDefaultPage( PageInfo pageInfo )
	{
       /* Begin String Literal. DO NOT NLS Constant */
		return "/database/instance/sqlset/sqlsets";
        /* End  String Literal. DO NOT NLS Constant */
	}

	/**
	 *  Return the View SQL Tuning Set page.
	 *
	 *  @return String
	 */
	protected String getViewSetPage()
	{
       /* Begin String Literal. DO NOT NLS Constant */
		return "/database/instance/sqlset/viewSet";
        /* End  String Literal. DO NOT NLS Constant */
	}

	/**
	 *  Return the Create SQL Tuning Set page.
	 *
	 *  @return String
	 */
	protected String getCreateSetPage()
	{
       /* Begin String Literal. DO NOT NLS Constant */
		return "/database/instance/sqlset/createSet";
        /* End  String Literal. DO NOT NLS Constant */
	}

	/**
	 * Overridden to add other objects to the request, if needed
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
        HttpServletRequest request = pageInfo.getServletRequest();
        // getSession(true) creates a session if none exists, so the session reads below never meet
        // a null session.
        HttpSession session = request.getSession(true);

		// The base attributes are set first, then the bundles and messages for this page are
		// added.
		super.setRequestAttributes(pageInfo);

                        /* Begin String Literal. DO NOT NLS Constant */
        request.setAttribute("DBMsgBundle",
           new BundleDataObject( NLSUtil.getBundle(DBMsg.class.getName(), request)));

        // The two bundles are exposed under separate names, so page templates can read both
        // message sets.
        request.setAttribute("uixDBObjectBundle",
           new BundleDataObject( NLSUtil.getBundle(DBObjectMsg.class.getName(), request )));
                 /* End  String Literal. DO NOT NLS Constant */

        String target = request.getParameter("target");
        String type = request.getParameter("type");
        // If either target or type is missing, both are set to empty, so the links below are built
        // with a consistent pair.
        if (target == null || type == null)
        {
          target = "";
          type = "";
        }

        /**
         * Setup collectedFrom timestamp.
         */
        TimeUtil.setCollectedFromTarget(request, new Date(), LinkingUtil.getSqlTuningSetsURL(request.getContextPath(), target, type));

        // The create link opens top SQL with the "doLoad" event for the same target and type.
        request.setAttribute("createLink", LinkingUtil.getTopSqlURL(request.getContextPath(),
                                                          target,
                                                          type,
                         /* Begin String Literal. DO NOT NLS Constant */
                                                          "doLoad"));
                                 /* End  String Literal. DO NOT NLS Constant */

	//------creation--STS--Info
	if (session.getAttribute("STSCreateInfo") != null)
	{
		// The creation message in the session is shown once. It is cleared right after being
		// copied to the request, so a reload does not show it again.
		request.setAttribute("info",
				session.getAttribute("STSCreateInfo"));
		session.setAttribute("STSCreateInfo",null);
	}

	// Errors and info left by SqltuneController are cached under that controller's class name.
	// They are read here and removed, so each message is shown only once.
	Hashtable errors = (Hashtable)getCachedObject(pageInfo,SqltuneController.class.getName(),
             /* Begin String Literal. DO NOT NLS Constant */
		      		 "sqlTuningTask_error");
             /* End  String Literal. DO NOT NLS Constant */

		if (errors != null)
		{
			request.setAttribute("errors", errors);
			removeCachedObject(pageInfo,SqltuneController.class.getName(),
                     /* Begin String Literal. DO NOT NLS Constant */
				"sqlTuningTask_error");
                     /* End  String Literal. DO NOT NLS Constant */
		}

	Hashtable info = (Hashtable)getCachedObject(pageInfo,SqltuneController.class.getName(),
             /* Begin String Literal. DO NOT NLS Constant */
		      		 "sqlTuningTask_info");
             /* End  String Literal. DO NOT NLS Constant */

		if (info != null)
		{
			// When a tuning-task info message is cached, it replaces any creation message set as
			// "info" above.
			request.setAttribute("info", info);
			removeCachedObject(pageInfo,SqltuneController.class.getName(),
                     /* Begin String Literal. DO NOT NLS Constant */
				"sqlTuningTask_info");
                     /* End  String Literal. DO NOT NLS Constant */
		}

                        /* Begin String Literal. DO NOT NLS Constant */
        Help.setHelpTopic(request, "oemdba_consens_sql_tuning_sets_page");
               /* End  String Literal. DO NOT NLS Constant */
	}

	/**
	 *  Return the HTML page header
	 */
	protected String getPageHeader( PageInfo pageInfo )
	{
		HttpServletRequest request = pageInfo.getServletRequest();
                     /* Begin String Literal. DO NOT NLS Constant */
		ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request );
		return rb.getString("SQL_TUNING_SETS");
                    /* End  String Literal. DO NOT NLS Constant */
	}

        /**
         * Handles all events proccessed at this page
         * @return String
         */
        protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
        {
          HttpServletRequest request = pageInfo.getServletRequest();
                   /* Begin String Literal. DO NOT NLS Constant */
          if (event == null || event.equals(""))
          {
            return getDefaultPage(pageInfo);
          }

          if (event.equals("deleteSTS"))
          {
            // The selection must be saved before building the confirmation, because the message
            // uses the selected set's name.
            saveSelectedSet(pageInfo);
            return onDeleteSTS(pageInfo);
          }

          if (event.equals("doDeleteSTS"))
          {
            onDoDeleteSTS(pageInfo);
            return getDefaultPage(pageInfo);
          }

          if (event.equals("viewSTS"))
          {
            saveSelectedSet(pageInfo);
            onViewSTS(pageInfo);
            return getViewSetPage();
          }

          if (event.equals("view"))
          {
            // The "view" event names the set directly in the "sqlsetName" parameter instead of
            // through a table selection.
            findSelectedSet(pageInfo);
            onViewSTS(pageInfo);
            return getViewSetPage();
          }

          if (event.equals("runAccessAdvisor"))
          {
            // The selection is saved first, because the advisor link is built from the selected
            // set's name and owner.
            saveSelectedSet(pageInfo);
            return handleLaunchAccessAdvisor(pageInfo);
          }

          if (event.equals("runTuningAdvisor"))
          {
            saveSelectedSet(pageInfo);
            return handleLaunchTuningAdvisor(pageInfo);
          }

          if (event.equals("create"))
          {
            return onCreate(pageInfo);
          }

          if (event.equals("cancelCreate"))
          {
        	// Drops the cached bean and creates a fresh one, so abandoned create-page state is not
        	// reused.
        	resetBean(pageInfo);
            getBean(pageInfo);
            return getDefaultPage(pageInfo);
          }

          if (event.equals("search"))
          {
            onSearch(pageInfo);
            return getDefaultPage(pageInfo);
          }

          // Unknown events also fall back to the list page.
          return getDefaultPage(pageInfo);
        }

        /**
         * Display confirmation page
         * @return String
         */
        protected String onDeleteSTS(PageInfo pageInfo) throws ServletException, IOException
        {
          HttpServletRequest request = pageInfo.getServletRequest();
          SqlSet bean = getSqlSetBean(pageInfo);
          ResourceBundle objectRb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request );
          ResourceBundle msgRb = NLSUtil.getBundle(DBMsg.class.getName(), request );

          // delete sts, go back to this page
          String url = new StringBuffer().append(request.getContextPath()).append("/console/database/instance/sqlSet").toString();
          HashMap deleteProps = new HashMap();
          deleteProps.put("event", "doDeleteSTS");
          String deleteBaseURL = URLUtil.getURL(url, deleteProps);
          // Copies the current target and type parameters onto the delete link, so the follow-up
          // request acts on the same target.
          String deleteURL = ParamUtil.appendParams(deleteBaseURL, "target,type", request);

          // cancel, back to sts ...
          HashMap props = new HashMap();
          props.put("event", "doLoad");
          String backBaseURL = URLUtil.getURL(url, props);
          String backURL = ParamUtil.appendParams(backBaseURL, "target,type", request);

          // The SURE_DELETE pattern is filled with the object type label as {0} and the selected
          // set name as {1}.
          MessageFormat msgFmt = new MessageFormat(objectRb.getString("SURE_DELETE"));
          Object args[] = { msgRb.getString("SQL_TUNING_SET"), bean.getSelectedName() };
          String deleteMsg = msgFmt.format(args);
          Hashtable msgTable = new Hashtable();
          msgTable.put("titleText", objectRb.getString("CONFIRMATION"));
          msgTable.put("msgText", deleteMsg);
          request.setAttribute("msgTable", msgTable);
                   /* End  String Literal. DO NOT NLS Constant */
          request.setAttribute("deleteURL", deleteURL);
          request.setAttribute("backURL", backURL);

          return "/database/confirmation";
        }

        /**
         * Delete sts
         */
        protected void onDoDeleteSTS(PageInfo pageInfo)
        {
          HttpServletRequest request = pageInfo.getServletRequest();
          Hashtable errors = new Hashtable();

          ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request );
          // A null result means the delete succeeded. Otherwise the result is error text, which is
          // appended to the STS_DELETE_ERROR message.
          String result = SqlSetInitializer.deleteSTS(getSqlSetBean(pageInfo), getEMConnection(pageInfo));
          //if there are some errors, display them
          if (result != null)
          {
                         /* Begin String Literal. DO NOT NLS Constant */
            errors.put("titleText", rb.getString("SQL_ERROR"));
            // The database error text follows the localized prefix directly, with no separator
            // added.
            errors.put("mainText", new StringBuffer().append(rb.getString("STS_DELETE_ERROR")).append(result).toString());
            request.setAttribute("errors", errors);
          }
          else
          {
            //no errors, display success message
            errors.put("titleText", rb.getString("CONFIRMATION"));
            errors.put("mainText", rb.getString("SUCCESS_STS_DELETE"));
            // After a successful delete, the bean is rebuilt so the list no longer shows the
            // deleted set.
            resetBean(pageInfo);
            getBean(pageInfo);
            // On success, the same table is passed as "info" instead of "errors", so the page
            // shows a confirmation.
            request.setAttribute("info", errors);
          }
                    /* End  String Literal. DO NOT NLS Constant */
        }

	/**
	* Submit the form and return back any validation errors
	* @param pageInfo an object containing assorted data
	* @return Hashtable of validation errors collected from the form,
	* or null if there is no bean
	*/
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
          // Returns null when no bean exists. Callers here ignore the result.
          SqlSet bean = getSqlSetBean(pageInfo);
          if (bean == null) {
            return null;
          }
          HttpServletRequest request = pageInfo.getServletRequest();
          Hashtable errors = new Hashtable();

          // The top-SQL table selection is saved only when the create page posted the form. Other
          // pages do not carry that table.
          if (getCreateSetPage().equals(request.getParameter("pageName"))) {

            ServletRequestDataSet tableRows = new ServletRequestDataSet(request,"topSqlHistBean");
            int[] indices = SelectionUtils.getSelectedIndices(tableRows);
            // Stores the selected row indices on the history bean before the other request
            // properties are applied.
            bean.getTopSqlHistBean().saveSelection(indices);
          }

          BeanUtils.setPropertiesFromRequest(bean,request,errors);

          // Returns the field errors as soon as any were collected. Otherwise an empty table is
          // returned at the end.
          if ((errors != null) && !errors.isEmpty())
          {
            return errors;
          }
          else {

            if (errors != null && !errors.isEmpty()) {

              ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request );

              errors.put("titleText", rb.getString("VALIDATION_ERROR"));
              errors.put("mainText", rb.getString("CORRECT_ERROR"));
          /* End  String Literal. DO NOT NLS Constant */
              request.setAttribute("errors", errors);
            }

          }
          return errors;
        }

        protected void saveSelectedSet(PageInfo pageInfo)
        {
          HttpServletRequest request = pageInfo.getServletRequest();
          // Index of the selected table row. The set name is read from the matching row field,
          // e.g. row 2 gives "sqlSetUIDataSource:sqlsetName:2".
          String selectedNum = request.getParameter("sqlSetUIDataSource:selected");
          String name = request.getParameter(new StringBuffer().append("sqlSetUIDataSource:sqlsetName:").append(selectedNum).toString());
          // With no selected row or an empty name, the bean keeps its previous selection.
          if (name != null && !name.equals(""))
          {
            SqlSet bean = getSqlSetBean(pageInfo);
            bean.setSelectedSet(bean.getSqlSetDataSource().findObjectForName(name));
          }
        }

        protected void onViewSTS(PageInfo pageInfo)
        {
          SqlSet bean = getSqlSetBean(pageInfo);
          // Loads the contents of the currently selected set over the EM connection, before the
          // view page is rendered.
          SqlSetInitializer.initializeSTSContent(bean, getEMConnection(pageInfo));
        }

        protected void findSelectedSet(PageInfo pageInfo)
        {
          HttpServletRequest request = pageInfo.getServletRequest();
                  /* Begin String Literal. DO NOT NLS Constant */
          String name = request.getParameter("sqlsetName");
                 /* End  String Literal. DO NOT NLS Constant */
          if (name != null && !name.equals(""))
          {
            SqlSet bean = getSqlSetBean(pageInfo);
            // The name is resolved through the set data source. The result is stored as the
            // selection even if no set matches.
            bean.setSelectedSet(bean.getSqlSetDataSource().findObjectForName(name));
          }
        }

/**
 * Redirects to the page matching the requested create type
 */

       protected String onCreate(PageInfo pageInfo)
       {

         HttpServletRequest request = pageInfo.getServletRequest();
         SqlSet bean = getSqlSetBean(pageInfo);
         String createType = request.getParameter("createType");
	 String url=null;

         // A missing or unknown createType falls through to the final branch, which goes back to
         // the SQL Tuning Sets list.
         if (SqlSetController.SPOT_SQL.equals(createType)) {

           url = LinkingUtil.getTopSqlURL(request.getContextPath(),bean.getTargetName(),bean.getTargetType(),"doLoad");
         }
         else if (SqlSetController.PERIOD_SQL.equals(createType)) {

           url = LinkingUtil.getTopSqlHistoricalURL(request.getContextPath(),bean.getTargetName(),bean.getTargetType());
         }
         else if (SqlSetController.SNAPSHOTS.equals(createType)) {

           url = LinkingUtil.getSwrfSnapshotsURL(request.getContextPath(),bean.getTargetName(),bean.getTargetType());
         }
         else if (SqlSetController.BASELINES.equals(createType)) {

           url = LinkingUtil.getSwrfBaselinesURL(request.getContextPath(),bean.getTargetName(),bean.getTargetType());
         }
           else {

           url = LinkingUtil.getSqlTuningSetsURL(request.getContextPath(),bean.getTargetName(),bean.getTargetType());
           }
          // Each branch forwards through setPageForward, so returning null means no page is
          // rendered here.
          PageForward pf = new PageForward(url,true);
          setPageForward(pageInfo,pf);
          return null;
       }

/**
 * Creates SqlTuning Advisor URL and redirects to that page
 * @return String
 */

       protected String handleLaunchTuningAdvisor(PageInfo pageInfo)
       {
         HttpServletRequest request = pageInfo.getServletRequest();
         SqlSet bean = getSqlSetBean(pageInfo);

         // Target and type come from the request parameters here, not from the bean as in
         // onCreate.
         String backURL = LinkingUtil.getSqlTuningSetsURL(request.getContextPath(),request.getParameter("target"),
                                                                                   request.getParameter("type"));
         HashMap props = new HashMap();
         props.put("backURL",backURL);

         String url = LinkingUtil.getSqlTuningURL(request.getContextPath(),
                                                            request.getParameter("target"),
                                                            request.getParameter("type"),
                                                            bean.getSelectedName());

         // The back URL is added as a parameter, so the tuning advisor can return to the SQL
         // Tuning Sets list.
         url = ParamUtil.appendParams(url, props);
         PageForward pf = new PageForward(url, true);
         setPageForward(pageInfo, pf);
         return null;
       }

    /**
     * Redirects to the SQL Access Advisor for the selected set
     * @return null, the page is forwarded
     */
       protected String handleLaunchAccessAdvisor(PageInfo pageInfo)
       {
         HttpServletRequest request = pageInfo.getServletRequest();
         SqlSet bean = getSqlSetBean(pageInfo);

         String dest = new StringBuffer().append(request.getContextPath()).append("/console/database/sqlaccess/sqlAccess").toString();
         String target = request.getParameter("target");
         String type = request.getParameter("type");

         Hashtable props = new Hashtable();

         props.put("event", "load");

         // Target and type are added only when present, so the advisor URL carries no empty values
         // for them.
         if (target != null)
           props.put("target", target);
         if (type != null)
           props.put("type", type);

         // The advisor needs both the set name and its owner to identify the set.
         props.put("sts", bean.getSelectedName());
         props.put("stsowner", bean.getSelectedOwner());

         PageForward pf = new PageForward(URLUtil.getURL(dest,props),true);
         setPageForward(pageInfo,pf);
         return null;
       }

/**
 * Data loading event
 *
 *  @return next page to handle the forwarded request
 */
      protected String onDoLoad(PageInfo pageInfo)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        SqlSet bean = getSqlSetBean(pageInfo);
        return getDefaultPage(pageInfo);
      }


	/**
	* Return the text for the delete operation confirmation dialog
	* @param pageInfo an object that contains objects relative
	* to the current session
	* @return String text of confirmation message
	*/
	protected String getDeleteMsg(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
                     /* Begin String Literal. DO NOT NLS Constant */
		ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request );
		return rb.getString("DELETE_CONFIRM_MSG");
                       /* End  String Literal. DO NOT NLS Constant */
	}

        /**
         * Returns the bean
         * @param pageInfo
         * @return
         */
        private SqlSet getSqlSetBean(PageInfo pageInfo)
        {
          HttpServletRequest request = pageInfo.getServletRequest();
          HttpSession session = request.getSession(true);

          // Uses the cached bean when present. Otherwise getBean creates one, so callers here
          // never handle a missing bean themselves.
          SqlSet object = ( SqlSet )getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

          if (object == null)
          {
        	  return (SqlSet)getBean(pageInfo);
          }
          else
          {
        	  return object;
          }
        }

    /**
     * Forces a new bean creation the next time when getBean is invoked
     */
    protected void resetBean(PageInfo pageInfo) {

      // The top-SQL history bean is cleared together with the main bean, so a new create flow
      // starts without an old table selection.
      setCachedObject(pageInfo,getDefaultBeanName(pageInfo),null);
      setCachedObject(pageInfo,"topSqlHistBean",null);
    }

       /**
        * Save current page before redirecting to new one (used for pagination)
        * @param pageInfo
        * @return
        */
       protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
       {
    	 // Posted values are saved before paging, so edits on the current page survive the move.
    	 onSubmitForm(pageInfo);
         onGoto(pageInfo);

         HttpServletRequest request = pageInfo.getServletRequest();
	     String source = request.getParameter("source");

         // The "source" parameter names the table being paged and decides which page is
         // redisplayed.
         if (source.equals("STSContentUIDataSource")) {

           return getViewSetPage();
         }
         else if (source.equals("topSqlHistBean")) {
             return getCreateSetPage();
         }
         else {
             return getDefaultPage(pageInfo);
           }
       }
	/**
	 * Works like handleGoto: saves the form, sorts, then redisplays the page that owns the sorted
	 * table.
	 */
	protected String handleSort(PageInfo pageInfo)
	throws ServletException, IOException
	{
		onSubmitForm(pageInfo);
        onSort(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
	    String source = request.getParameter("source");

        if (source.equals("STSContentUIDataSource")) {

          return getViewSetPage();
        }
        else if (source.equals("topSqlHistBean")) {
            return getCreateSetPage();
        }
        else {
            return getDefaultPage(pageInfo);
          }
	}
	protected void onSearch(PageInfo pageInfo)
	{
          HttpServletRequest request = pageInfo.getServletRequest();
          // Copies the posted form values into the bean before filtering, so the filter runs on
          // the current page state.
          onSubmitForm( pageInfo );
          String name = request.getParameter("searchName");
          SqlSet bean = getSqlSetBean(pageInfo);
          SqlSetUIDataSource uiDS = bean.getSqlSetUIDataSource();
          // A blank or whitespace-only search clears the filter: ".*" matches every name and the
          // stored search text is reset to empty.
          if (name != null && !name.trim().equals(""))
          {
            // Turns the SQL-style "%" wildcard into the regex ".*", so a search for "SYS%" filters
            // with "SYS.*".
            String regExp = replace(name,"%",".*");
            // The filter applies to the UI data source that the list table reads.
            uiDS.filterByName(regExp);
            bean.setSearchName(name);
          }
          else
          {
            uiDS.filterByName(".*");
            bean.setSearchName("");
          }
        }
  protected String replace(String st, String oldSt, String newSt)
  {
    // The delimiter string is returned as tokens (third argument true), so every "%" comes back as
    // its own token and can be swapped. The input is trimmed first. For example, " ab%c% " becomes
    // "ab.*c.*".
    StringTokenizer tokenizer = new StringTokenizer(st.trim(),oldSt,true);
    String rst = "";
    while (tokenizer.hasMoreTokens())
    {
      String s = tokenizer.nextToken();
      if (s.equals(oldSt))
      {
        rst = new StringBuffer().append(rst).append(newSt).toString();
      }
      else
      {
        rst = new StringBuffer().append(rst).append(s).toString();
      }
    }
    return rst;
  }
      /**
       * Returns a navigator path
       * @param pageInfo
       * @return
       */
      public Link[] getNavigatorPath(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession ses = request.getSession(true);

        Vector links = new Vector();

                  /* Begin String Literal. DO NOT NLS Constant */
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());

      // add targetname/targettype links
      DBMonitoringLinkFactory.addTargetLinks( pageInfo, links, 3);

      DBMonitoringLinkFactory.addSqlTuningSetsPage( pageInfo, links); // Sql Tuning Sets

      // The "newPage" request attribute tells which sub-page is shown. Only the view and create
      // pages add a last crumb after the SQL Tuning Sets link.
      if (getViewSetPage().equals((String)request.getAttribute("newPage"))) { // View Tuning Set

        SqlSet bean = getSqlSetBean(pageInfo);
        DBMonitoringLinkFactory.addPlainTextLink( pageInfo, links, bean.getHeader());
      }
      else if (getCreateSetPage().equals((String)request.getAttribute("newPage"))) { // Create Tuning Set

        SqlSet bean = getSqlSetBean(pageInfo);
        // The create page shows a fixed localized title as its crumb, not a set header.
        DBMonitoringLinkFactory.addPlainTextLink( pageInfo, links, rb.getString("CREATE_STS"));
      }

      // Copies the Vector into an array of exactly its size for the return value.
      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;
                 /* End  String Literal. DO NOT NLS Constant */
    }

    /**
     * Builds "&target=X&type=Y" only when both parameters are present. Otherwise it returns an
     * empty string.
     */
    private String getTargetInfoForLink(PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();

    String targetInfo = "";
                 /* Begin String Literal. DO NOT NLS Constant */
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target != null && type != null) {
      // Values are appended as received, with no encoding applied here.
      targetInfo = new StringBuffer().append("&target=").append(target).append("&type=").append(type).toString();
    }
                /* End  String Literal. DO NOT NLS Constant */

    return targetInfo;

  }
  /* Begin String Literal. DO NOT NLS Constant */
}
