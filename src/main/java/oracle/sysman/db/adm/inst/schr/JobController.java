package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.DBScheduleBean;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.emo.adm.instance.scheduler.JobDefault;
import oracle.sysman.emo.adm.instance.scheduler.JobHist;
import oracle.sysman.emo.adm.instance.scheduler.SchedulerObjectsTwoDUIDataSource;
import oracle.sysman.emo.adm.instance.scheduler.Window;
import oracle.sysman.emo.adm.instance.scheduler.WindowGroup;
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * JobController Class
 * It is the JobController Class that coordinates between the Job pages
 * and the Job bean. User can use an instance of JobController to create
 * modify, browse Job objects. A new Job can also be created from an
 * existing Job by using "CreateLike" feature.
 * JobController uses the Job bean to implement functions that can be performed
 * on a Job.
 */
public class JobController extends DBController
{
    private static final String      HELP_PREFIX            = "oemdba_consens_";
    private static final String      HELP_SUFFIX            = "_page";

    private static final Category m_log = Category.getInstance("em.db.perf.schr");


    /**
     * Returns the given key unchanged as the cache key.
     */
    public String getCachedKey(PageInfo pageInfo, String key)
    {
        return key;
    }

    /**
     * This method creates the default value bean via DBScheduler functions.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return - default value bean if successful or null
     */
    private JobDefault createDefaultValueBean(PageInfo pageInfo)
    {

        EMConnection conn = getEMConnection(pageInfo);

        OracleCallableStatement stmt = null;
        JobDefault          jobDefault   = null;

        try
        {
            // The block turns the numeric LOGGING_LEVEL default into the name of the matching
            // DBMS_SCHEDULER constant. A value matching none of the three constants leaves log_lev
            // at its initial value.
            stmt = (OracleCallableStatement) conn.prepareCall(
                        "DECLARE \n" +
                        "  log_lev VARCHAR2(100); \n" +
                        "  logging NUMBER; \n" +
                        "BEGIN \n" +
                        "  logging := to_number(dbms_scheduler.get_default_value('LOGGING_LEVEL')); \n" +
                        "  log_lev := ''; \n" +
                        "  if (logging = dbms_scheduler.logging_runs) THEN \n" +
                        "     log_lev :='DBMS_SCHEDULER.LOGGING_RUNS'; \n" +
                        "  ELSIF (logging = dbms_scheduler.logging_off) THEN \n" +
                        "     log_lev := 'DBMS_SCHEDULER.LOGGING_OFF'; \n" +
                        "  ELSIF (logging = dbms_scheduler.logging_full) THEN \n" +
                        "     log_lev := 'DBMS_SCHEDULER.LOGGING_FULL'; \n" +
                        "  END IF; \n" +
                        "  ? := log_lev; \n" +
                        "  ? := dbms_scheduler.get_default_value('INSTANCE_STICKINESS'); \n" +
                        "  ? := dbms_scheduler.get_default_value('JOB_PRIORITY'); \n" +
                        "  ? := dbms_scheduler.get_default_value('RESTARTABLE'); \n" +
                        "END;");

            // Out parameters in placeholder order: 1 logging level name, 2 instance stickiness, 3
            // job priority, 4 restartable. JobDefault takes them in a different order (inst, pri,
            // restart, log), so keep the getString indexes and the constructor arguments matched
            // when either side changes.
            stmt.clearParameters();
            stmt.registerOutParameter(1, Types.VARCHAR );
            stmt.registerOutParameter(2, Types.VARCHAR );
            stmt.registerOutParameter(3, Types.VARCHAR );
            stmt.registerOutParameter(4, Types.VARCHAR );
            stmt.execute();
            String log = stmt.getString(1);
            String inst = stmt.getString(2);
            String pri = stmt.getString(3);
            String restart = stmt.getString(4);

            jobDefault = new JobDefault(inst, pri, restart, log);
        }
        catch( Exception e)
        {
            if(m_log.isEnabledFor(Priority.ERROR))
            {
                m_log.error( "JobControlloer.createDefaultValueBean() failed.", e );
            }
            // Any failure in prepare, execute or reading the results is logged and yields null.
            // The finally block still closes the statement.
            return jobDefault;
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

       return jobDefault;
    }

    /**
     * Returns the scheduler default values for the job pages, read at most once per session and
     * database version while the load succeeds. Null when the database is too old or the query
     * failed.
     */
    public JobDefault getDefaultValueBean(PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        JobDefault defaultJobBean;

        EMConnection conn = getEMConnection(pageInfo);
        if (!(conn.isVersionEqualOrHigher("10.1.0.2")))
            return null;

        // The key carries the database version, so sessions that reach databases of different
        // versions keep separate default beans. A null result is not cached, so the next request
        // retries the query.
        String name = "job_default_value" + "_" + conn.getDBVersion();

        ServletContext context = pageInfo.getServletContext();
        CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
        defaultJobBean = (JobDefault)cacheMgr.getCachedObject(session,name);
        if ( defaultJobBean == null)
        {
            defaultJobBean = createDefaultValueBean(pageInfo);
            if (defaultJobBean != null)
            {
                // Cached for the session with the longest possible lifetime, so the defaults are
                // read only once.
                cacheMgr.setCachedObject(session, name, defaultJobBean, Long.MAX_VALUE);
            }
        }
        return defaultJobBean;
    }


    /**
     * This method returns the pageName parameter found in the request or the
     * empty string if no pageName was specified.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return The pageName parameter found in the request or "" if no pageName
     * was specified.
     */
    private String getPageName(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String pageName = request.getParameter("pageName");
      if (pageName == null)
        pageName = "";
      return pageName;
    }


    /**
     * This method returns the controller mode.
     * event = "edit"   returns "edit" mode
     * Otherwise the 'state' parameter value is used.
     * If there is no 'state' parameter, event = "view" returns "view" mode
     * and any other event returns "create" mode.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return The controller mode.
     */
    private String getMode(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String mode = null;

      // Check the event parameter.
      String event = request.getParameter("event");
      if ("edit".equals(event))
      {
        mode = "edit";
      }
        
      // If event is not edit, then look at state parameter.
      // And also default state to create.
      if (mode == null)
      {
        // The state parameter is read before the event, so event=view with state=edit yields
        // "edit". Only without a state parameter does a view event yield "view".
        mode = request.getParameter("state");
        if (mode == null)
        {
          // With neither an edit event nor a state parameter the mode defaults to "create", so the
          // returned mode is never null.
          mode = "create";
          if (event != null)
          {
            if ("edit".equals(event))
              mode = "edit";
            else if ("view".equals(event))
              mode = "view";
          }
        }
        
        if (mode == null)
        {
          String pname = request.getParameter("pageName");
          if ("view".equals(pname))
             mode = "view";
          else {
            if ("viewHist".equals(event))
              mode = "view";
          }
         }
        

      }

      return mode;
    }


    /**
     * Returns the sname parameter found in the request.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return The sname request parameter.
     */
    private String getSchemaName(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String sname = request.getParameter("sname");
      if (sname == null)
        sname = "";
      return sname;
    }


    /**
     * Returns the oname parameter found in the request.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return The oname request parameter.
     */
    private String getObjectName(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String oname = request.getParameter("oname");
      if (oname == null)
        oname = "";
      return oname;
    }


    /**
     * This method retrieves the bean name from the specified page info object.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return A String representing the key used to retrieve a bean from the cache.
     */
    private String getBeanName(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String mode = getMode(pageInfo);
      String name = Job.class.getName();
      String pname = request.getParameter("pageName");
      String event = request.getParameter("event");
      // Edit and view beans are keyed by schema and object. For example, sname HR and oname
      // NIGHTLY give "oracle.sysman.emo.adm.instance.scheduler.Job_HR.NIGHTLY". Every other mode
      // uses the bare class name, so all create and create-like work shares one cached bean. This
      // condition must stay the same as the one in setRequestAttributes, which exposes sname and
      // oname to the pages.
      if ("edit".equals(mode) || "view".equals(mode) || "view".equals(pname) || "viewHist".equals(event))
      {
        name += "_" + getSchemaName(pageInfo) + "." + getObjectName(pageInfo);
      }
      return name;
    }


    /**
     * This method creates a new Job bean like the existing one named in the request
     * and stores it in the cache, replacing any cached bean.
     *
     * @param pageInfo The PageInfo object for the current request
     */
    private void setCreateLikeBean(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      Job bean = null;

      try
      {
        // Take an existing object and create a like object.

        // Step 1: get the existing object
        AdminObjectContext context = new AdminObjectContext();

        // The source job is loaded and fully initialized first, since the create-like copy is
        // built from it.
        bean = (Job)AdminObjectFactory.getExistingObject(Job.class.getName() , getObjectName(pageInfo), context, false);
        bean.setEMConnection(getEMConnection(pageInfo));
        bean.setSchemaName(getSchemaName(pageInfo));
        bean.initializeAll();


        // Step 2: create the object like the existing object

        Job nbean = (Job)AdminObjectFactory.getObjectForCreateLike(Job.class.getName() , context, bean);
        nbean.setEMConnection(getEMConnection(pageInfo));
        nbean.setLocale(NLSUtil.getClientLocale(request));
        nbean.setJobDefault(getDefaultValueBean(pageInfo));

        // Step 3: set the name of the object to ""
        nbean.setName("");

        // From here bean refers to the copy, so the copy, not the source job, is what gets cached.
        bean = nbean;
      }
      catch (AdminObjectException e)
      {
        ResourceBundle bundle =
            NLSUtil.getBundle(JobsMsg.class.getName(), request);
        bean = null;
        // The failure reaches the page through the "errors" request attribute, using the same
        // titleText and mainText keys as onOK.
        Hashtable errors = new Hashtable();
        errors.put("titleText", bundle.getString("ERROR"));
        errors.put("mainText", e.toString());
        request.setAttribute("errors", errors);
      }

      if (bean != null)
      {
        // The key follows the request's mode. For a create_like request without a state parameter
        // that is the shared create key, so the copy replaces any job being created.
        String name = getBeanName(pageInfo);
        Object job = getCachedObject(pageInfo, name);
        if (job != null)
          removeCachedObject(pageInfo, name);
        setCachedObject(pageInfo, name, bean);
      }
    }


    /**
     * This method creates a Job bean for the current mode and stores it in the
     * cache, replacing any cached bean.
     *
     * @param pageInfo The PageInfo object for the current request
     */
    private void setCreateBean(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      Object bean = createJobBean(pageInfo);
      if (bean != null)
      {
        String name = getBeanName(pageInfo);
        Object job = getCachedObject(pageInfo, name);
        if (job != null)
          removeCachedObject(pageInfo, name);
        setCachedObject(pageInfo, name, bean);
      }
    }

    
    /**
     * This method retrieves an existing Job object in edit or view mode,
     * or creates a new one otherwise.
     *
     * @param pageInfo The PageInfo object for the current request
     */
    private Object createJobBean(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      
      Job bean = null;
      String mode = getMode(pageInfo);

      try
      {
        // Edit and view load the named job from sname and oname. Every other mode, create
        // included, starts from a new job with the scheduler defaults.
        if ("edit".equals(mode) || "view".equals(mode))
        {
            // Get an existing object to be edited.
            AdminObjectContext context = new AdminObjectContext();
 
             // Step 1: get the existing object
            bean = (Job)AdminObjectFactory.getExistingObject(Job.class.getName() , getObjectName(pageInfo), context, false);
            bean.setEMConnection(getEMConnection(pageInfo));
            bean.setSchemaName(getSchemaName(pageInfo));
            bean.setLocale(NLSUtil.getClientLocale(request));
            // initializeAll runs only after the connection, schema and locale are set.
            bean.initializeAll();
         }
         else
         {
         bean = (Job)AdminObjectFactory.getObjectForCreate(Job.class.getName() );
         bean.setEMConnection(getEMConnection(pageInfo));
         bean.setLocale(NLSUtil.getClientLocale(request));
         bean.initializeAll();
         // Defaults are set after initializeAll and may be null when the database is older than
         // 10.1.0.2.
         bean.setJobDefault(getDefaultValueBean(pageInfo));
         }

      }
      catch (AdminObjectException e)
      {
        ResourceBundle bundle =
            NLSUtil.getBundle(JobsMsg.class.getName(), request);
        Hashtable errors = new Hashtable();
        errors.put("titleText", bundle.getString("ERROR"));
        errors.put("mainText", e.toString());
        request.setAttribute("errors", errors);
      } 
      // Null when the factory call failed; the error is then in the "errors" request attribute.
      return bean;
    }




    private Object getScheduleBean(PageInfo pageInfo)
    {
        // getWinBean needs getBean to return a job; the other two accessors return null for a
        // null job.
        Job  job = (Job)getBean(pageInfo);
        Object shed = (job == null) ? null : job.getScheduleBean();

        return shed;
    }

    private Object getWinBean(PageInfo pageInfo)
    {
        Job  job = (Job)getBean(pageInfo);
        Object shed = job.getWinBean();

        return shed;
    }

   private Object getViewSchedBean(PageInfo pageInfo)
  {
      Job  job = (Job)getBean(pageInfo);
      Object shed = (job == null) ? null : job.getViewSchedBean();
      
      return shed;
  }


    /**
     * Returns the Bean used in the current request.  This Bean needs to be a RequestScope Bean
     * and will be stored in the cache under the name specified by the getBeanName() method.
     */
    protected Object getBean(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      String name = getBeanName(pageInfo);
      Job job = (Job)getCachedObject(pageInfo, name);

      if (job == null)
      {
        job = (Job)createJobBean(pageInfo);
        // Stored under the same key it was looked up by, so later calls reuse this bean.
        setCachedObject(pageInfo, name, job);
      }
      else
      {
        String event = request.getParameter("event");
      // A successful edit apply sets needInit (see handleOK). The next edit event then discards
      // the cached copy and reloads the job from the database, picking up the committed state.
      if ("edit".equals(event) && job.getNeedInit())
        {
          removeCachedObject(pageInfo, name);
          job = (Job)createJobBean(pageInfo);
          setCachedObject(pageInfo, name, job);
          // Cleared on the fresh bean, so later edit events keep using it until the next apply.
          job.setNeedInit(false);
        }
      }
      return job;
    }


    protected Object getMainBean(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      Object bean = null;

      bean = getBean(pageInfo);
      return bean;
    }


    /**
     * Return a new URL which consists of the context path, "/console/" and the path
     * of this current page, plus the added query parameters of value of event, state,
     * pageName and, in edit mode, sname and oname.
     * The current target and type parameters are appended as well.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return The URL with the appended query parameters.
     */
    protected String getBackURL(PageInfo pageInfo)
    {
      String mode = getMode(pageInfo);
      String url =
        pageInfo.getServletRequest().getContextPath() + "/console/" +
        pageInfo.getPath() + "?" +
        "event" + "=" + mode + "&" +
        "state" + "=" + mode + "&" +
        "pageName" + "=" + getPageName(pageInfo);
      if ("edit".equals(mode))
      {
        url +=
          "&sname=" + getSchemaName(pageInfo) + "&" +
          "oname" + "=" + getObjectName(pageInfo);
      }
      
      // Append current URL's target and type values to the end of the newly created URL.
      HttpServletRequest request = pageInfo.getServletRequest();
      url = ParamUtil.appendParams(url, "target,type", request);
      return url;
    }


    /**
     * Return the URL to use to return to from this page.
     * The "cancelURL" parameter is taken from the request if it is present.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return the URL to use to return to from this page.
     */
    private String getCancelURL(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String cancelUrl = request.getParameter("cancelURL");
      // A cancelURL that is missing, empty or not local (see isLocalURL) is replaced by the jobs
      // list under this servlet. Redirects built from it therefore go either to a relative path or
      // to this server's host.
      if (cancelUrl == null || cancelUrl.equals("") || !isLocalURL(cancelUrl, request))
      {
        cancelUrl = request.getContextPath() + request.getServletPath() + "/" +
                    "database/instance/schr/jobs";
      }
      return cancelUrl;
    }

    /**
     * Returns true if the URL is relative or points to the server of the
     * current request.
     */
    private static boolean isLocalURL(String url, HttpServletRequest request)
    {
      try
      {
        URI uri = new URI(url);
        String scheme = uri.getScheme();
        // Without a scheme only a relative reference passes. A network path such as
        // //example.com/x has an authority and is rejected.
        if (scheme == null)
          return uri.getAuthority() == null;
        scheme = scheme.toLowerCase();
        // With a scheme, only http or https to the request's host name qualifies. The host match
        // ignores case, and the port is not compared.
        return ("http".equals(scheme) || "https".equals(scheme)) &&
               request.getServerName().equalsIgnoreCase(uri.getHost());
      }
      catch (URISyntaxException e)
      {
        // An unparsable URL is never treated as local.
        return false;
      }
    }


    /**
     * Override the onOK handling for this controller so that it knows how to call
     * the bean commit method to save the changes.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return Any errors found during the processing or null
     */
    protected Hashtable onOK(PageInfo pageInfo)
      throws ServletException, IOException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable errors = null;
      try
      {
        Object bean = getMainBean(pageInfo);
        // Only AdminObject beans are committed. Anything else is left as is and counts as success.
        if (bean instanceof AdminObject)
        {
          AdminObject object = (AdminObject)bean;
          object.commit();
        }
      }
      catch (AdminObjectException e)
      {
        errors = new Hashtable();

        // Display error alert in page
        ResourceBundle rb =
            NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
      }
      // null means the commit succeeded or nothing was committed. A non-null table has also been
      // stored as the "errors" request attribute.
      return errors;
    }


    /**
     * Handle the OK event.  The form is submitted and the job committed.
     * In create mode the user is redirected to the cancel URL; otherwise a
     * confirmation message is set in the request.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return the PageForward object for the redirect in create mode, or null
     */
    protected PageForward handleOK(PageInfo pageInfo)
      throws ServletException, IOException
    {
      // The form is copied onto the bean before the commit, so the committed job includes this
      // request's edits.
      onSubmitForm(pageInfo);
      Hashtable commitErrors = onOK(pageInfo);
      String mode = getMode(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      if (commitErrors == null || commitErrors.isEmpty())
      {
        Job job = (Job)getBean(pageInfo); 
        String sname = job.getSchemaName();
        String oname = job.getName();
        // After a create the user leaves the wizard. The redirect carries event=create_ok and the
        // new job's schema and name, plus fromPage as pageName when the job has one.
        if ("create".equals(mode))
        {
          HashMap props = new HashMap();
          props.put("event", "create_ok");
          props.put("sname", sname);
          props.put("oname", oname);

          String fromPage = job.getFromPage();
          if (fromPage != null && !fromPage.equals(""))
            props.put("pageName", fromPage);
          String cancelUrl = URLUtil.getURL(getCancelURL(pageInfo), props);
          cancelUrl = ParamUtil.appendParams(cancelUrl, "target,type", request);
          return new PageForward(cancelUrl, true);
        }
        else
        {
           ResourceBundle jrb =
            NLSUtil.getBundle(JobsMsg.class.getName(), request);
        ResourceBundle rb =
            NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        MessageFormat msgFmt = new MessageFormat(getModifyMessage(pageInfo));
          // Message arguments: {0} is the localized JOB label and {1} is the qualified name, e.g.
          // "HR.NIGHTLY".
          Object[] args = { jrb.getString("JOB"),sname + "." + oname };
          String msg = msgFmt.format(args);

          // Display confirmation alert in page
          Hashtable info = new Hashtable();
          info.put("titleText", rb.getString("CONFIRMATION"));
          info.put("mainText", msg);
          request.setAttribute("info", info);
           // Reload the bean on the next edit event
          job.setNeedInit(true);
         }
       
      }
      // null keeps the user on the current page. This happens after a successful edit and after a
      // failed commit whose errors are in the request.
      return null;
    }


    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
       HttpServletRequest request = pageInfo.getServletRequest();
       String pageName = request.getParameter("pageName");
       Hashtable errors = super.onSubmitForm(pageInfo);
       
       Object b = getScheduleBean(pageInfo);
       if (b == null)
         return errors;
       BeanUtils.setPropertiesFromRequest(b, request, errors);
       ScheduleBean sbean = (ScheduleBean)b;
       sbean.bindData(pageInfo);

       Job jb = (Job)getBean(pageInfo);
       String se = request.getParameter("stopWinExit1");
       // stopWinExit1 marks that the checkbox was on the submitted form. Browsers omit unchecked
       // checkboxes, so a present marker with stopWinExit absent means the box was unchecked, and
       // the flag is cleared. Forms without the marker leave the flag alone.
       if (se != null)
       {
         String stopwin = request.getParameter("stopWinExit");
         if (stopwin == null)
            jb.setStopWinExit(false);
       }



       setProgArgTable(pageInfo);

       return errors;
     }

    private int getSelectedIndex(PageInfo pageInfo, String tname)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      // The table selection arrives as "<table>:selected", e.g. "ptab:selected" or
      // "history:selected". A missing or non-numeric value gives row 0.
      String key = tname + ":" + "selected";
      String value = request.getParameter(key);
      int rowIndex = 0;
      try
      {
        rowIndex = Integer.parseInt(value);
      }
      catch (Exception e) { }
      return rowIndex;
    }

    private void deleteProgArg(PageInfo pageInfo)
    {
        int index = getSelectedIndex(pageInfo, "ptab");
        if (index != -1)
        {
            Job bean = (Job)getBean(pageInfo);
            bean.deleteProgArg(index);
        }
    }

    private void setProgArgTable(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String length = request.getParameter("ptab:length");
        if (length != null)
        {
            // A missing, non-numeric or zero ptab:length leaves the bean's argument list
            // untouched.
            int len = -1;
            try
            {
                len = Integer.parseInt(length);
            }
            catch (NumberFormatException e) { }
            if (len > 0)
            {
                Job bean = (Job)getBean(pageInfo);

               GenDataObjectList origList = bean.getProgArgList();
               GenDataObjectList pList = new GenDataObjectList();



                for (int i = 0; i < len; i++)
                {
                   DictionaryData oneRow = new DictionaryData();

                   // Each row starts from the bean's current row i, so len must not exceed that
                   // list's size. Submitted argVal and defVal override the stored values; fields
                   // that are absent keep them.
                   DictionaryData origRow = (DictionaryData)origList.getItem(i);
                   String oArg = (String)origRow.selectValue(null, "argVal");
                   if (oArg != null)
                       oneRow.put("argVal", oArg);
                   String dArg = (String)origRow.selectValue(null, "defVal");
                   if (dArg != null)
                       oneRow.put("defVal", dArg);
                   // Request keys carry the row index; for example, row 2's name is "ptab:name:2".
                   String nameKey = "ptab:name:" + i;
                   String name = request.getParameter(nameKey);
                   if (name != null)
                       oneRow.put("name", name);
                    String orderKey = "ptab:order:" + i;
                    String order = request.getParameter(orderKey);
                    order = (order == null) ? "" : order;
                    // order is always set, as "" when not submitted, unlike the other columns.
                    oneRow.put("order", order);
                    String valKey = "ptab:argVal:" + i;
                    String val = request.getParameter(valKey);
                    if (val != null)
                        oneRow.put("argVal", val);
                    String defvalKey = "ptab:defVal:" + i;
                    String defval = request.getParameter(defvalKey);
                    if (defval != null)
                        oneRow.put("defVal", defval);
                    String typeKey = "ptab:type:" + i;
                    String type = request.getParameter(typeKey);
                    if (type != null)
                        oneRow.put("type", type);
                    String defKey = "ptab:default:" + i;
                    String def = request.getParameter(defKey);
                    // The ptab:default field is stored under the key use_default.
                    if (def != null)
                        oneRow.put("use_default", def);
                   pList.addItem(oneRow);
                 }
                 // The rebuilt list replaces the old one in one step, after all rows are read.
                 bean.setProgArgList(pList);
             }
        }
    }

    /**
     * Override the handleEvent() method for this particular instance of the controller.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return the PageForward object which is the result of this event process
     * @exception ServletException Thrown by some method call on super()
     * @exception IOException Thrown by some method call on super()
     */
    protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String event;
      String pageName;
      String pname;
      String fromPage;

      // Runs before anything touches the bean, so a request that is not logged in is only
      // redirected.
      PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
      if (loginPage != null)
      {
        return loginPage;
      }

      event = request.getParameter("event");
      // Form values are copied onto the bean for every event except these. create_like and
      // do_create build a new bean, view opens the view page, and cancelSched and cancelCmd leave
      // a sub-page whose values are not applied.
      if (!"create_like".equals(event) && !"do_create".equals(event) && !"view".equals(event) && !"cancelSched".equals(event) && !"cancelCmd".equals(event))
        onSubmitForm(pageInfo);

      pageName = request.getParameter("pageName");
      // pname keeps the raw pageName, null included, because pageName is defaulted to "general"
      // below. The view-page goto branch tests pname.
      pname = pageName;
      fromPage = request.getParameter("fromPage");
      boolean useDefaultPath = true;
      if (pageName == null || pageName.indexOf("..") >= 0 || pageName.indexOf('\\') >= 0)
        pageName = "general";

    // Process the event parameter.
      if ("goto1".equals(event))
      {
        pageName = "general";
      }
      else if ("goto2".equals(event))
      {
        pageName = "schedule";
      }
      else if ("goto3".equals(event))
      {
        pageName = "options";
      }
      else if ("go".equals(event))
      {
        pageName = "schedule";
      }


      else if ("showSql".equals(event))
      {
        onShowSql(pageInfo);
        pageName = "/" + "database/showSQL";
        useDefaultPath = false;
        pageInfo.setFileName(pageName);
      }
      else if ("revert".equals(event))
      {
        onRevert(pageInfo);

      }
      else if ("cancel".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        String cancelUrl = ParamUtil.appendParams(getCancelURL(pageInfo), "target,type", request);
        // The fromPage saved on the job wins over the request's, so cancel returns to the page
        // recorded when the job was opened.
        fromPage = job.getFromPage();
        if (fromPage != null && !fromPage.equals(""))
        {
          HashMap props = new HashMap(1);
          props.put("pageName", fromPage);
          cancelUrl = ParamUtil.appendParams(cancelUrl,  props);
        }
        return new PageForward(cancelUrl, true);
      }

       else if ("apply".equals(event))
      {
        // A PageForward comes back only after a successful create. Otherwise the current page is
        // rendered again with the info or errors attributes.
        PageForward pf = handleOK(pageInfo);    //pass this page forward
        if (pf != null)
          return pf;
      }
      else if ("create_like".equals(event))
      {
        setCreateLikeBean(pageInfo);
        Job job = (Job)getBean(pageInfo);
        if (fromPage != null && !fromPage.equals(""))
        {
          job.setFromPage(fromPage);
        }
      }
      else if ("do_create".equals(event))
      {
        setCreateBean(pageInfo);
        Job job = (Job)getBean(pageInfo);
        if (fromPage != null && !fromPage.equals(""))
        {
          job.setFromPage(fromPage);
        }
      }
      else if ("view".equals(event))
      {
         Job job = (Job)getBean(pageInfo);
         if (job != null && fromPage != null && !fromPage.equals(""))
         {
           job.setFromPage(fromPage);
         }
        if (job != null)
          job.initHistory(pageInfo);
        pageName = "view";
      }
      else if ("sort".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        job.handleSort(pageInfo);
        pageName = "view";
      }
      else if ("view".equals(pname) && "goto".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        job.handleNavigation(pageInfo);
        pageName = "view";
      }
      else if ("viewHist".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        // The history row comes from "history:selected"; it is the first row when absent.
        job.initHistDetail(pageInfo, getSelectedIndex(pageInfo, "history"));
        JobHist jhist = job.getJobHist();
        // With no history detail the page is still jobHistView, without jobHistBean or
        // jobHistDest.
        if (jhist != null)
         {
           request.setAttribute("jobHistBean", jhist);
            String url = ParamUtil.appendParams(jhist.getDest(), "target,type", request);
            request.setAttribute("jobHistDest", url);
          }


        pageName = "jobHistView";
      }

      else if ("edit".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        if (job != null && fromPage != null && !fromPage.equals(""))
        {
          job.setFromPage(fromPage);
        }
        // Only the three wizard tabs can be opened in edit; any other page name falls back to
        // general.
        if (pageName == null ||
         (!"general".equals(pageName) &&
          !"schedule".equals(pageName) &&
          !"options".equals(pageName)) || "".equals(pageName)) {
        pageName = "general";
      }
      }

      else if ("selectSchemaName".equals(event))
      {
        request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.generalForm.schemaName)"); 
        pageName = "database" + "/" + "schema" + "/" + "selectSchemaPage";
        useDefaultPath = false;
        pageInfo.setFileName(pageName);
      }
      else if ("changeSchemaSearchCriteria".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        job.resetSchemaDataSource();

        request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.generalForm.schemaName)");
        pageName = "database" + "/" + "schema" + "/" + "selectSchemaPage";
        pageInfo.setFileName(pageName);
        useDefaultPath = false;
      }
      else if ("selProgramName".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        job.setProgramSearch(true);
        request.setAttribute("progDest", "javascript:lovSelect(window.opener.document.jobCommandForm.program)");
        pageName = "program";
      }
      else if ("changeProg".equals(event))
      {
         Job job = (Job)getBean(pageInfo);
        job.setProgramSearch(true);
        request.setAttribute("progDest", "javascript:lovSelect(window.opener.document.jobCommandForm.program)");
        pageName = "program";
       }
       else if ("selClassName".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        job.setClassSearch(true);
        request.setAttribute("classDest", "javascript:lovSelect(window.opener.document.generalForm.jobClass)");
        pageName = "class";
      }
      else if ("changeClass".equals(event))
      {
         Job job = (Job)getBean(pageInfo);
         job.setClassSearch(true);
         request.setAttribute("classDest", "javascript:lovSelect(window.opener.document.generalForm.jobClass)");
         pageName = "class";
       }
       else if ("selSchedName".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        job.setSchedSearch(true);
        request.setAttribute("schedDest", "javascript:lovSelectReload(window.opener, window.opener.document.scheduleForm.scheduleName)");
        pageName = "sched";
       }
      else if ("changeSched".equals(event))
        {
           Job job = (Job)getBean(pageInfo);
           job.setSchedSearch(true);
           request.setAttribute("schedDest", "javascript:lovSelectReload(window.opener, window.opener.document.scheduleForm.scheduleName)");
           pageName = "sched";
       }
       else if ("selWinName".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        job.setWinSearch(true);
        request.setAttribute("winDest", "javascript:lovSelectReload(window.opener, window.opener.document.scheduleForm.windowName)");
        pageName = "win";
       }
      else if ("changeWin".equals(event))
        {
           Job job = (Job)getBean(pageInfo);
           job.setWinSearch(true);
           request.setAttribute("winDest", "javascript:lovSelectReload(window.opener, window.opener.document.scheduleForm.windowName)");
           pageName = "win";
       }
       else if ("selProcName".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        job.setProcSearch(true);
        request.setAttribute("procDest", "javascript:lovSelect(window.opener.document.jobCommandForm.proc)");
        pageName = "proc";
       }
      else if ("changeProc".equals(event))
        {
           Job job = (Job)getBean(pageInfo);
           job.setProcSearch(true);
           request.setAttribute("procDest", "javascript:lovSelect(window.opener.document.jobCommandForm.proc)");
           pageName = "proc";
       }


     else if ("goto".equals(event))
      {
        String source = request.getParameter("source");
        // tzTab and tzoTab page the time zone list held by the schedule bean, which must be a
        // DBScheduleBean.
        if ("tzTab".equals(source) || "tzoTab".equals(source))
        { 
          Job job = (Job)getBean(pageInfo);
          DBScheduleBean dbsch = (DBScheduleBean)job.getScheduleBean();
          dbsch.handleNavigation(pageInfo);

          request.setAttribute("tzFormDest", "job" );
          request.setAttribute("selectTimeZoneDest", "javascript:lovSelectReload(window.opener, window.opener.document.scheduleForm.startTimeZoneSB, 'scheduleForm')");

          useDefaultPath = false;
          pageName = "database" + "/" + "instance" + "/" + "scheduler" + "/" + "schedule" + "/"  + "selectTimeZone";
          pageInfo.setFileName(pageName);
        }
        else if ("programTable".equals(source))
        {
          // Each lookup table keeps its own start row on the job, taken from the value parameter
          // (1 when absent or not a number).
          int start = handleNavigation(pageInfo);
          Job job = (Job)getBean(pageInfo);
          job.setProgramStart(start); 
          request.setAttribute("progDest", "javascript:lovSelect(window.opener.document.jobCommandForm.program)");
          pageName = "program";
         }
        else if ("classTable".equals(source))
        {
          int start = handleNavigation(pageInfo);
          Job job = (Job)getBean(pageInfo);
          job.setClassStart(start); 
          request.setAttribute("classDest", "javascript:lovSelect(window.opener.document.generalForm.jobClass)");
          pageName = "class";
        }
        else if ("schedTable".equals(source))
        {
          int start = handleNavigation(pageInfo);
          Job job = (Job)getBean(pageInfo);
          job.setSchedStart(start); 
          request.setAttribute("schedDest", "javascript:lovSelectReload(window.opener, window.opener.document.scheduleForm.scheduleName)");
          pageName = "sched";
        }
       else if ("winTable".equals(source))
        {
          int start = handleNavigation(pageInfo);
          Job job = (Job)getBean(pageInfo);
          job.setWinStart(start); 
          request.setAttribute("winDest", "javascript:lovSelectReload(window.opener, window.opener.document.scheduleForm.windowName)");
          pageName = "win";
        }
       else if ("procTable".equals(source))
        {
          int start = handleNavigation(pageInfo);
          Job job = (Job)getBean(pageInfo);
          job.setProcStart(start); 
          request.setAttribute("procDest", "javascript:lovSelect(window.opener.document.jobCommandForm.proc)");
          pageName = "proc";
        }
        else
        {
          // Any other source goes to the inherited goto handling. Its result is used as the full
          // page path, and no help topic is set.
          pageName = handleGoto(pageInfo);
          request.setAttribute("selectSchemaDestination", "javascript:lovSelect(window.opener.document.generalForm.schemaName)");
          useDefaultPath = false;
          pageInfo.setFileName(pageName);
        }
      }
      else if ("selectTimeZone".equals(event))
      {
         request.setAttribute("tzFormDest", "job" );
          request.setAttribute("selectTimeZoneDest", "javascript:lovSelectReload(window.opener, window.opener.document.scheduleForm.startTimeZoneSB, 'scheduleForm')");
          pageName = "database" + "/" + "instance" + "/" + "scheduler" + "/" + "schedule" + "/"  + "selectTimeZone";
          useDefaultPath = false;
          pageInfo.setFileName(pageName);
      }
      else if ("changeTZSearch".equals(event))

      {
        Job job = (Job)getBean(pageInfo);
        DBScheduleBean dbsch = (DBScheduleBean)job.getScheduleBean();
        dbsch.setTimeZoneSearch(true);
        request.setAttribute("tzFormDest", "job" );
        request.setAttribute("selectTimeZoneDest", "javascript:lovSelectReload(window.opener, window.opener.document.scheduleForm.startTimeZoneSB, 'scheduleForm')");
        useDefaultPath = false;
        pageName = "database" + "/" + "instance" + "/" + "scheduler" + "/" + "schedule" + "/"  + "selectTimeZone";
        pageInfo.setFileName(pageName);

      }


      else if ("create_program".equals(event))
      {
          Job job = (Job)getBean(pageInfo);
          String createProgURL = job.getCreateProgramURL(pageInfo);
          createProgURL = ParamUtil.appendParams(createProgURL, "target,type", request);
          return new PageForward(createProgURL, true);
      }
      else if ("create_class".equals(event))
      {
         Job job = (Job)getBean(pageInfo);
         String createClassURL = job.getCreateClassURL(pageInfo);
         createClassURL = ParamUtil.appendParams(createClassURL, "target,type", request);
         return new PageForward(createClassURL, true);
      }
      else if ("create_sched".equals(event))
      {
         Job job = (Job)getBean(pageInfo);

         String createSchedURL = job.getCreateSchedURL(pageInfo);
         createSchedURL = ParamUtil.appendParams(createSchedURL, "target,type", request);
         return new PageForward(createSchedURL, true);
         
      }

      else if ("create_win".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        String createWinURL = job.getCreateWinURL(pageInfo);
        createWinURL = ParamUtil.appendParams(createWinURL, "target,type", request);
        return new PageForward(createWinURL, true);
         
      }
      else if ("add_arg".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        job.addProgArg();
     }
     else if ("delete_arg".equals(event))
     {
       deleteProgArg(pageInfo);
      }
      else if ("show_args".equals(event))
      {
        Job job = (Job)getBean(pageInfo);	
        job.showProgArg();
      }



      else if ("selectProgType".equals(event))
      {
         pageName = "jobCommand";
      } 
      else if ("okCmd".equals(event))
      {
        Job job = (Job)getBean(pageInfo);
        job.showProgArg();   
        pageName = "general";
      }
      else if ("cancelCmd".equals(event))
      {
        pageName = "general";
      }
      
      else if ("selectSchedType".equals(event))
      {
         pageName = "jobSchedule";
      }

      else if ("okSched".equals(event))
      {

        pageName = "schedule"; 
      }
      else if ("cancelSched".equals(event))
      {
        pageName = "schedule";
      }
      
      // Now set the help content and set the jsp page location
      if (useDefaultPath)
      {
        // Pages chosen with useDefaultPath false have already set their full file name and get no
        // help topic. Otherwise pageName is relative to the scheduler folder: "schedule" gives
        // file "database/instance/scheduler/schedule" and help topic
        // "oemdba_consens_schedule_page".
        Help.setHelpTopic(request, HELP_PREFIX + pageName.toLowerCase() + HELP_SUFFIX);
        pageInfo.setFileName("database" + "/" + "instance" + "/" + "scheduler" + "/" + pageName);
      }

      // Finally set the pageName request parameter in the request scope
      request.setAttribute("pageName", pageName);

      // null lets the page chosen above be rendered.
      return null;
  }


    /**
     * Override the setRequestAttributes(PageInfo pageInfo) method to add all the
     * request attributes used by the jsp pages.  For this controller at this point
     * we only need three attributes:
     *   request.state = mode
     *   request.sname = getSchemaName()
     *   request.oname = getObjectName()
     *
     * @param pageInfo The PageInfo object for the current request
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
      super.setRequestAttributes(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      String mode = getMode(pageInfo);
      request.setAttribute("state", mode);
      String pname = request.getParameter("pageName");
      String event = request.getParameter("event");
      // Same condition as getBeanName, so the pages get sname and oname exactly when the bean is
      // keyed by them.
      if ("edit".equals(mode) || "view".equals(mode) || "view".equals(pname) || "viewHist".equals(event))
      {
        request.setAttribute("sname", getSchemaName(pageInfo));
        request.setAttribute("oname", getObjectName(pageInfo));
      }

    }


    /**
     * Prepare all the data needed by the jsp pages to drive the contents of the page.
     * For this controller we need to set:
     *  the lookup URLs of the job
     *  request.bundle
     *  request.scheduleBean
     *  request.uixDBObjectBundle
     *  request.viewSchedBean, request.viewBean and request.dataSourceBean
     *
     * @param pageInfo The PageInfo object for the current request
     * @return a PageForward object if some event is detected or null
     * @exception ServletException Thrown by the super implementation
     * @exception IOException Thrown by the super implementation
     */
    protected PageForward prepareData(PageInfo pageInfo)
      throws ServletException, IOException
    {
      // Process request parameters
      super.prepareData(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();

        // Set the other attributes
      Job job = (Job)getBean(pageInfo);
      // The job is null when createJobBean failed; the lookup URLs are then skipped.
      if (job != null)
      {
         job.setLocale(NLSUtil.getClientLocale(request));
         request.setAttribute("selectTimeZoneURL", job.getSelectTimeZoneURL(pageInfo));

         request.setAttribute("schemaURL",job.getSchemaURL(pageInfo));
         request.setAttribute("progURL",job.getProgURL(pageInfo));
         request.setAttribute("jobclassURL",job.getJobClassURL(pageInfo));
         request.setAttribute("scheduleURL",job.getScheduleURL(pageInfo));
         request.setAttribute("windowURL",job.getWindowURL(pageInfo));
         request.setAttribute("procURL",job.getProcURL(pageInfo));
      }

      setRequestAttributes(pageInfo);

      request.setAttribute("bundle",new BundleDataObject(NLSUtil.getBundle(JobsMsg.class.getName(), request)));


      request.setAttribute("scheduleBean", getScheduleBean(pageInfo)); 
     
     // Set the uixBundle request attribute to the resource bundle in case any of the JSP pages uses
      // JHTML components that require access to the DBObjectMsg resource.
      request.setAttribute("uixDBObjectBundle",
      new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

      Object shed = getViewSchedBean(pageInfo);
      if (shed != null)
         request.setAttribute("viewSchedBean", shed);
      // The view bean is the same object as viewSchedBean. It may be a window group, a window or
      // neither.
      Object win = shed;
      if (win != null)
      {
         request.setAttribute("viewBean", win);
         if (win instanceof WindowGroup)
         {
            SchedulerObjectsTwoDUIDataSource uiDS = ((WindowGroup)win).getMembers().getTwoDUIDataSource();
            request.setAttribute("dataSourceBean", uiDS);
          }
          else
          {
		  try
		  {

		      // A view bean that is not a Window fails this cast; the exception is swallowed and
		      // viewSchedBean keeps the value set above. A window with a named schedule replaces
		      // viewSchedBean with that schedule.
		      Window wind = (Window)win;
		      Object winsched = wind.getNamedSchedule();
		      if (winsched != null)
			  request.setAttribute("viewSchedBean", winsched);
		  }
		  catch (Exception e) {}
          }
      }
      return null;    //null means no early termination happens in prepareData()
    }


    /**
     * Add the Job page to the NavigatorPath links list.
     *
     * @param links The vector of links (paths).
     */
    public void addJobLink(PageInfo pageInfo, Vector links)
    {
      String text = "";
       String mode = getMode(pageInfo);
      Job job = (Job)getBean(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      String pname = request.getParameter("pageName");
      String event = request.getParameter("event");
      // The header choice matches getPageHeader, except that viewHist also selects the view header
      // here.
      if ("view".equals(mode) || "view".equals(pname) || "viewHist".equals(event))
         text = job.getViewHeader();
      else
         text = job.getHeader();


      Link tmpLink = new Link();
      tmpLink.setName(text);
      tmpLink.setDestination("");
      tmpLink.setText(text);
      links.addElement(tmpLink);
      // For a history detail, the job link points back to the job's view page and a second link
      // for the history entry is added. job.getJobHist() must be non-null here.
      if ("viewHist".equals(event))
      {
          tmpLink.setDestination(job.getViewURL(pageInfo));
          JobHist jobHist = job.getJobHist();
          text = jobHist.getViewHeader();
          tmpLink = new Link();
          tmpLink.setName(text);
          tmpLink.setDestination("");
          tmpLink.setText(text);
          links.addElement(tmpLink);
      }
    }

    /**
     * Add the Jobs page to the NavigatorPath links list.
     *
     * @param pageInfo The PageInfo object for the current request.
     * @param links The vector of links (paths).
     */
    private void addJobsLink(PageInfo pageInfo, Vector links)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb =
            NLSUtil.getBundle(JobsMsg.class.getName(), request);

      Link tmpLink = new Link();
      tmpLink.setName(rb.getString("JOBS"));
      String url = request.getContextPath() + request.getServletPath() + "/" + "database/instance/schr/jobs";
      url = ParamUtil.appendParams(url, "target,type", request);

      Job job = (Job)getBean(pageInfo);
      String fromPage = job.getFromPage();
      // fromPage is passed back as pageName, so the Jobs link returns to the recorded page.
      if (fromPage != null && !fromPage.equals(""))
      {
         HashMap props = new HashMap(1);
         props.put("pageName", fromPage);
         url = ParamUtil.appendParams(url,  props);
      }

      tmpLink.setDestination(url);
      tmpLink.setText(rb.getString("JOBS"));
      links.addElement(tmpLink);
    }


    /**
     * Override the getNavigatorPath(PageInfo pageInfo) method to add all the
     * navigator path links needed by this controller.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return an array of Link objects
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String mode = getMode(pageInfo);
      Vector links = new Vector();
      ResourceBundle rb = NLSUtil.getBundle(JobsMsg.class.getName(), request);
      
      // add the links for the target home page.
      DBObjectLinkFactory.addTargetLinks(pageInfo, links);
      // This order gives the breadcrumb: target pages, the Jobs list, then this job and any
      // history entry.
      addJobsLink(pageInfo, links);
      addJobLink(pageInfo, links);

      Link [] path = new Link[links.size()];
      links.copyInto(path);
      return path;
    }


    public int  handleNavigation(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String value = request.getParameter("value");
        if (value == null)
             value = "1";

        // A missing or non-numeric value gives 1.
        int rowIndex = 1;
        if (value != null) {
            try {
                rowIndex = Integer.parseInt(value);
            }
            catch (NumberFormatException e)
            {

            }

        }
        return rowIndex;


    }






    /**
     * Retrieve the page header for the JSP page specified by the pageName or event
     * request parameters.
     *
     * @param pageInfo The PageInfo object for the current request
     * @return The page-specific header
     */
    protected String getPageHeader(PageInfo pageInfo) 
    {
      String text = "";
      String mode = getMode(pageInfo);
      Job job = (Job)getBean(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      String pname = request.getParameter("pageName");
      String event = request.getParameter("event");
      if ("view".equals(mode) || "view".equals(pname))
         text = job.getViewHeader();
      else
         text = job.getHeader();

      // viewHist overrides either header with the history entry's header; getJobHist must be
      // non-null then.
      if ("viewHist".equals(event))
      {
         JobHist jobHist = job.getJobHist();
         text = jobHist.getViewHeader();
         
     }
    return text;

    
    }

}
