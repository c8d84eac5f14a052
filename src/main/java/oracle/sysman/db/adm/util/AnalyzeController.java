/*
 * Drives a multi-page wizard that gathers statistics on database objects, moving through pages
 * step1 to step5 plus step3A (search and add) and step3E (edit one row). Named events reach
 * onEvent, which hands them to per-event handlers, while navigation-bar and table-paging requests
 * reach handleGoto. All wizard state lives in the HTTP session between requests: the AnalyzeBean
 * under "objectBean", an error Hashtable under "analyzeError", a cancel flag, schedule and
 * statistics Job beans, a credentials bean, and the page names that nextPage records. On finish,
 * runSQL either commits a database scheduler Job (version 10 or higher) or submits through the
 * bean's own job path, then redirects to a jobs page.
 */
package oracle.sysman.db.adm.util;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.alyz.AnalyzeMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.analyze.AnalyzeBean;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

public class AnalyzeController extends DBController
{
  /**
   * Class name handed to AdminObjectFactory.getExistingObject when getBean has to build a fresh
   * wizard bean.
   */
  private static final String ANALYZE_CLASS = AnalyzeBean.class.getName();

  /**
   * Request and session key for the Job built by getStatsJobBean; resetBean removes it so the next
   * lookup builds a new Job.
   */
  public static final String  S_STATS_JOB = "STATS_JOB";

  /**
   * Session key for the cancel flag, held as the string "true" or "false". onEvent sets it to
   * "false" on every event and to "true" only for the cancel event; getCancel reads it.
   */
  public static final String  S_CANCEL_WIZ = "analyzeCancel";
  /**
   * Session key for the Hashtable of messages carried between requests. Handlers add localized
   * key/text pairs to it, and a non-empty table stops or reroutes navigation.
   */
  public static final String  S_ANALYZE_ERROR = "analyzeError";

  public static final String  S_ANALYZE_FALSE = "false";
  public static final String  S_ANALYZE_TRUE = "true";

  /**
   * Values of the estimate and degree dropdowns that handleEditEvent and handleGoto compare
   * against. DEFAULT also fills an empty schedule option in handleGoto.
   */
  private String DEFAULT    =   "1";
  private String PERCENTAGE =   "2";


  public AnalyzeController()
  {
    // The dbug bodies are empty, so this prints nothing.
    dbug("Wizard: " + this.getClass().getName() + " constructed.");
  }

  /**
   * Does nothing, but every caller still evaluates its argument, so bean lookups written inside
   * dbug calls still run.
   */
  public void dbug(String output)
  {
  }

  public void dbug(PageInfo output, String label)
  {
  }

  /**
   * A missing or empty flag is written back as "false", so the result is true only when the
   * session holds exactly "true".
   */
  private boolean getCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String cancel = (String)session.getAttribute(S_CANCEL_WIZ);
    if (cancel == null || cancel.equals(""))
    {
      cancel = S_ANALYZE_FALSE;
      session.setAttribute(S_CANCEL_WIZ, cancel);
    }
    return (S_ANALYZE_TRUE.equals(cancel));
  }

  /**
   * Returns the session's AnalyzeBean or builds one. A new bean gets the optional "oname"
   * parameter as context, the current connection and the client locale, and is stored under
   * "objectBean". It then calls submitJob at once with true and the schedule bean from
   * getEMScheduleBean, and stores the result as the session error table, replacing whatever was
   * there. An AdminObjectException anywhere in the try block is swallowed, and the method returns
   * whatever was assigned, which is null when the factory call itself failed.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    AnalyzeBean analyzeBean = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    if(null == request)
      return analyzeBean;

    HttpSession session = request.getSession(true);
    if (null == session)
      return analyzeBean;

    // Any other object under the shared "objectBean" key counts as absent and is replaced by a new
    // AnalyzeBean.
    Object bean = session.getAttribute("objectBean");
    if (bean == null || !(bean instanceof AnalyzeBean))
    {
      //Create the bean
      AdminObjectContext context = new AdminObjectContext();
      String oname = request.getParameter("oname");
      // The context attribute is set only for a non-empty name, but oname is passed to the factory
      // even when it is null or empty.
      if (oname != null && !oname.equals(""))
         context.setContextAttribute("oname", oname);
      try
      {
        analyzeBean = (AnalyzeBean)AdminObjectFactory.getExistingObject(ANALYZE_CLASS, oname, context, false);
        analyzeBean.setEMConnection(getEMConnection(pageInfo));
        analyzeBean.setLocale(NLSUtil.getClientLocale(request));
        session.setAttribute("objectBean", analyzeBean);

        Hashtable error;
        // construct the schedule bean
        ScheduleBean schedBean = (ScheduleBean) this.getEMScheduleBean(pageInfo);
        error = analyzeBean.submitJob(pageInfo, true, schedBean);
        session.setAttribute(S_ANALYZE_ERROR, error);
      }
      catch (AdminObjectException e)
      {
      }
    }
   else
     analyzeBean = (AnalyzeBean)bean;
    return analyzeBean;
  }

  /**
   * Every call goes back through getBean, so each of the many getAnalyzeBean calls below repeats
   * the session lookup and may build a bean if none is stored. Returns null exactly when getBean
   * does.
   */
  private AnalyzeBean getAnalyzeBean(PageInfo pageInfo)
  {
    Object b = getBean(pageInfo);
    if (b == null)
    {
      return null;
    }
    else
      return (AnalyzeBean)b;
  }

  /**
   * Publishes everything the wizard pages render: the bean, bundle names and UIX bundle wrappers,
   * the credentials bean, a schedule bean, and back and cancel URLs. On version 10 or higher, the
   * schedule bean is the one owned by the statistics Job. Otherwise it is the session ScheduleBean
   * from getEMScheduleBean.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    dbug("Wizard: " + this.getClass().getName() + ".setRequestAttributes");
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Makes sure a session exists before the helpers below read it.
    request.getSession(true);

    request.setAttribute("objectBean", getAnalyzeBean(pageInfo));
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());

    request.setAttribute("AnalyzeBundle", AnalyzeMsg.class.getName());
    request.setAttribute("uixDBObjectBundle",  new  BundleDataObject(NLSUtil.getBundle( DBObjectMsg.class.getName(), request)));
    request.setAttribute("uixAnalyzeBundle",  new  BundleDataObject(NLSUtil.getBundle( AnalyzeMsg.class.getName(), request)));


    request.setAttribute ("credsBean", getCredsBean(pageInfo));
    dbug("AnalyzeURL!setRequestAttributes homePage = " + getAnalyzeBean(pageInfo).getHomePage());
    dbug("AnalyzeURL!setRequestAttributes Cancel = " + getAnalyzeBean(pageInfo).getHomePage());

    if(getAnalyzeBean(pageInfo).getIfVersion10OrHigher())
    {
        // Use the statistics job and its schedule on a 10g or later database
        Job  jobBean  = (Job)getStatsJobBean(pageInfo);
        // The Job is also exposed under STATS_JOB so pages can bind to the Job as well as to its
        // schedule.
        request.setAttribute(S_STATS_JOB, jobBean);
        request.setAttribute("scheduleBean", jobBean.getScheduleBean());
    }
    else
    {
    	request.setAttribute("scheduleBean", getEMScheduleBean(pageInfo));
    }

    // Both URLs point at the bean's home page here; nextPage later replaces backURL with the page
    // the user came from.
    request.setAttribute("backURL", getAnalyzeBean(pageInfo).getHomePage());
    request.setAttribute("cancelURL", getAnalyzeBean(pageInfo).getHomePage());
  }


  /**
   * Builds the host-credentials bean once per session, so later steps and saveCreds work on the
   * same instance. The target normally comes from the session's ConsoleTarget and
   * ConsoleTargetType.
   */
  private DBHostCredsBean getCredsBean(PageInfo pageInfo)
  {
    //now: get credsBean
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    DBHostCredsBean bean = (DBHostCredsBean) session.getAttribute("credsBean");
    if (bean == null)
    {
      String targetName = (String) session.getAttribute("ConsoleTarget");
      String targetType = (String) session.getAttribute("ConsoleTargetType");

      // For RAC, take the target from the 'target' and 'type' session attributes
      String type = (String) session.getAttribute("type");
      // When the session "type" is "rac_database", the "target"/"type" pair replaces the console
      // pair. For example, type "rac_database" with target "clus1" yields a bean for ("clus1",
      // "rac_database").
      if(type != null && type.equals("rac_database"))
      {
        targetType  = type;
        targetName  = (String) session.getAttribute("target");
      }

      bean = new DBHostCredsBean(pageInfo,targetName,targetType);
      request.setAttribute("credsBean", bean);
      session.setAttribute("credsBean",bean);
    }
    return bean;
  }


  /**
   * Builds a ScheduleBean once per session, initialized with the literal options "now",
   * "oneTimeOnly" and "indefinite", the client locale's date format and 5-minute accuracy. It is
   * stored in both request and session. An existing bean only has its locale refreshed, so it
   * follows the client's current locale on each request.
   */
  protected Object getEMScheduleBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    Object bean = session.getAttribute("scheduleBean");
    if (bean == null)
    {
      ScheduleBean schedBean = new ScheduleBean();
      schedBean.setLocale(NLSUtil.getClientLocale(request));

      schedBean.setUseLocaleDateFormat(true);
      schedBean.init("now",
                     "oneTimeOnly",
                     "indefinite",
                     -1,
                     null,
                     null,
                     0,
                     0,
                     true);
      schedBean.set5MinuteAccuracy();
      request.setAttribute("scheduleBean", schedBean);
      session.setAttribute("scheduleBean", schedBean);
      return schedBean;
    }
    else
    {
      ScheduleBean schedBean = (ScheduleBean) bean;
      schedBean.setLocale(NLSUtil.getClientLocale(request));
      return bean;
    }
  }

  /**
   * Dispatches named events. Every event first resets the cancel flag and replaces the session
   * error table with onSubmitForm's result, so messages from earlier requests are dropped. "go",
   * the cancel event and a two-space event all reach handleGoEvent; the cancel event first sets
   * the flag so the step handlers route to onCancel. "finish" runs the submission.
   * Schedule-editing events redisplay the page named by the "pageName" parameter. Unknown events
   * return null.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    dbug("Analyze!onEvent: " + this.getClass().getName() + ".onEvent -> " + event);
    session.setAttribute(S_CANCEL_WIZ, S_ANALYZE_FALSE);

    // Store the errors of the submitted form
    session.setAttribute(S_ANALYZE_ERROR, this.onSubmitForm(pageInfo));

    // If no bean exists yet, getBean builds it here, and its submitJob result overwrites the error
    // table stored just above.
    if(getBean(pageInfo) == null)
    {
      // cannot create the bean
      return null;
    }
    if(event.equals("go") == true)
    {
      String nextPage = handleGoEvent(pageInfo);
      return nextPage;
    }
    else if(event.equals("search") == true)
    {
      return handleSearchEvent(pageInfo);
    }
    else if(event.equals("add") == true)
    {
      return handleAddEvent(pageInfo);
    }
    else if(event.equals("delete") == true)
    {
      return handleDeleteEvent(pageInfo);
    }
    else if(event.equals("edit") == true)
    {
      return handleEditEvent(pageInfo);
    }
    else if(event.equals("view") == true)
    {
      return handleViewEvent(pageInfo);
    }
    else if(event.equals("finish"))
    {
      dbug("Analyze!onEvent FINISHED!!");
      return runSQL(pageInfo);
    }
    else if(event.equals("cancel"))
    {
      dbug("Analyze!onEvent CANCELLED!!");
      session.setAttribute(S_CANCEL_WIZ, S_ANALYZE_TRUE);
      return handleGoEvent(pageInfo);
    }
    else if(event.equals("  "))
    {
      return this.handleGoEvent(pageInfo);
    }
    else if(event.equals("changeRepeatType") || event.equals("changeMonthInYear") || event.equals("removeDateInYear") || event.equals("addRows"))
    {
      Job      jobBean       =  (Job)getStatsJobBean(pageInfo);
      BeanUtils.setPropertiesFromRequest(jobBean, request,(Hashtable) session.getAttribute(S_ANALYZE_ERROR));
      if(jobBean  !=  null)
      {
          Object b = jobBean.getScheduleBean();
          BeanUtils.setPropertiesFromRequest(b, request, (Hashtable)session.getAttribute(S_ANALYZE_ERROR));
          oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean sbean =
                  (oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean)b;
          sbean.bindData(pageInfo);
      }
      return  request.getParameter("pageName");
    }
    else
      return null;
  }

  /**
   * Either starts the wizard or advances it one step. With an "otype" parameter, it resets the
   * bean, chooses the home (cancel) page for that entry point and sets the initial query. Without
   * one, the last character of the session's "pageName" (the page just submitted) selects the step
   * logic. A non-empty error table in between stops navigation and returns the back URL instead.
   */
  private String handleGoEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    new AdminObjectContext();
    String prevPage = null;
    String nextPage = null;
    int    type = 99999;

    dbug(pageInfo, "Analyze!handleGoEvent");

    HttpSession session = request.getSession(true);


    // Presence of "otype" marks a fresh entry into the wizard rather than a step submission.
    String otype = request.getParameter("otype");
    try
    {
      if (otype != null)
      {
        dbug("Analyze!handleGoEvent resetting bean with otype = " + otype);
        resetBean(pageInfo);
        if (getBean(pageInfo) == null)
          return null;
        // A non-numeric otype throws NumberFormatException, which the catch-all below swallows;
        // the bean has then already been reset, but no query type is set.
        type = Integer.parseInt(otype);
        String Schema = request.getParameter("sname");
        // Falls back to the logged-in user's schema when no "sname" is given.
        if (Schema == null || Schema.equals(""))
          Schema = (String) session.getAttribute("LoginUserName");

        if (type == 0)
        {
          dbug("AnalyzeURL@handleGoEvent resolving URL to instance sitemap ...");
          String target = (String)session.getAttribute("target");
          String t_type = (String)session.getAttribute("type");
          String cancelURL = "";

          // Builds the instance or cluster sitemap URL as the home page. For example, target "db1"
          // of type "oracle_database" gives contextPath +
          // "/console/database/instance/sitemap?event=doLoad&target=db1&type=oracle_database&pageNum=4".
          // For any other type, the home page stays the empty string.
          if (t_type != null && t_type.equals("oracle_database"))
          {
            cancelURL = request.getContextPath() +
                        "/console/database/instance/sitemap" +
                        "?event=doLoad" +
                        "&target=" +
                        target +
                        "&type=" +
                        t_type +
                        "&pageNum=4";
          }
          else if (t_type != null && t_type.equals("rac_database"))
          {
            cancelURL = request.getContextPath() +
                            "/console/rac/racSitemap" +
                            "?event=doLoad" +
                            "&target=" +
                            target +
                            "&type=" +
                            t_type +
                            "&pageNum=4";
          }

          getAnalyzeBean(pageInfo).setHomePage(cancelURL);
          // Entry point 0 then runs the same schema query as entry point 1.
          type = 1;
        }
        else
        if (type == 1)
        {
          dbug("AnalyzeURL@handleGoEvent resolving URL to home...");
          getAnalyzeBean(pageInfo).setHomePage(resolveURLPrefix(pageInfo, "/database/home"));
        }
        else
        {
          dbug("AnalyzeURL@handleGoEvent resolving URL to search...");
          String cancelURL = request.getParameter("cancelURL");
          // A cancelURL that isLocalURL rejects is replaced by the database home page. A null one
          // passes through and becomes the home page as null.
          if (cancelURL != null && !isLocalURL(cancelURL, request))
            cancelURL = resolveURLPrefix(pageInfo, "/database/home");
          getAnalyzeBean(pageInfo).setHomePage(cancelURL);
          //If the schema is SYS or SYSTEM, return an error
          if (Schema.equals("SYS") || Schema.equals("SYSTEM"))
          {
             ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
             Hashtable errors = (Hashtable)session.getAttribute(S_ANALYZE_ERROR);
             if (errors == null)
               errors = new Hashtable();
             errors.put(rb.getString("INVALID_SCHEMA"), rb.getString("SYS_SYSTEM_RESTRICTED"));
             session.setAttribute(S_ANALYZE_ERROR, errors);
             request.setAttribute("operation_failed", rb.getString("SYS_SYSTEM_RESTRICTED"));
          }
        }
        getAnalyzeBean(pageInfo).setQueryType(type, request.getParameter("oname"), Schema, null, null);
      }
    }
    catch(Exception e)
    {
      dbug("Analyze!handleGoEvent query NOT reset...bean failed.");
    }

    // The connect string comes from ConsoleTarget, or from LoginConnectString when that is missing
    // or empty.
    String targetName = (String)session.getAttribute("ConsoleTarget");
    if (targetName == null || targetName.equals(""))
      targetName = (String)session.getAttribute("LoginConnectString");
    getAnalyzeBean(pageInfo).setTargetConnectString(targetName);
    Hashtable errors = (Hashtable)session.getAttribute(S_ANALYZE_ERROR);

    // Messages from any source, including onSubmitForm or getBean's submitJob, stop the wizard
    // here. The table gets a WARNING title and is published, and the request's current backURL
    // attribute is returned. nextPage is not called, so the session page history stays as it was.
    if(errors !=  null && !errors.isEmpty())
    {
       ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

       errors.put("titleText", rb.getString("WARNING"));

       request.setAttribute("errors", errors);
       session.setAttribute(S_ANALYZE_ERROR, errors);
       prevPage = (String)request.getAttribute("backURL");
       return prevPage;
    }

    // Default destination when no step rule below changes it.
    nextPage = "/database/util/analyze/step1";
    // Holds the page that nextPage recorded on the previous request, which is the page the user
    // just submitted.
    prevPage = (String)session.getAttribute("pageName");
    dbug("Analyze!handleGoEvent:  Analyzing contents of " + prevPage);

    // This check only logs; the step branches below decide what a cancel does.
    if (this.getCancel(pageInfo))
    {
      dbug("Analyze!handleGoEvent CANCELLED!!");
    }
    if (otype == null)
    {
      // Only the final character is compared. For example, ".../step2" gives '2', ".../step3A"
      // gives 'A' and ".../step3E" gives 'E', so the search and edit pages stay distinct from
      // step3.
      if (prevPage != null && prevPage.indexOf("step") > -1)
      {
        char pageNumber = prevPage.charAt(prevPage.length() - 1);
        if (pageNumber == '2')
        //Step 2
        {
          if (this.getCancel(pageInfo))
          {
            return onCancel(pageInfo);
          }

          dbug("Analyze!handleGoEvent:  Changing default settings");
          String def = request.getParameter("defaultOption");
          dbug("Analyze!handleGoEvent:  Changing default analysis to " + def);
          if (def != null && !getAnalyzeBean(pageInfo).setDefaultAnalysis(def))
          {
            // error
          }

          // When the "estimateDefaulted" box is "1", the bean's AUTO_SAMPLE_SIZE is passed as text
          // through Double.toString; otherwise the typed "defaultEstimate" is used.
          def = request.getParameter("estimateDefaulted");
          if (def != null && def.equals("1"))
            def = (new Double(getAnalyzeBean(pageInfo).AUTO_SAMPLE_SIZE)).toString();
          else
            def = request.getParameter("defaultEstimate");

          // Unlike the analysis and sampling setters, this setter is called even when the estimate
          // text is null.
          if (!getAnalyzeBean(pageInfo).setDefaultEstimate(def))
          {
            // error
          }

          def = request.getParameter("defaultSampling");
          dbug("Analyze!handleGoEvent:  Changing default sampling to " + def);
          if (def != null && !getAnalyzeBean(pageInfo).setDefaultSampling(def))
          {
            // error
          }

          // After the defaults change, the excluded-object list is rebuilt before step3 is shown.
          getAnalyzeBean(pageInfo).refreshExcludedObjectList();
          nextPage = "/database/util/analyze/step3";
        }
        else
        //Step 3
        if (pageNumber == '3')
        {
          if (this.getCancel(pageInfo))
          {
            return onCancel(pageInfo);
          }

          // The "Target Database" choice copies the default analysis, estimate and sampling onto
          // the whole-target settings. Any other non-null choice runs a search and shows step3A.
          // With no choice, step3 is shown again.
          String findChoice = request.getParameter("findChoice");
          int choice = 0;
          if (findChoice != null)
          {
            if (findChoice.equals("Target Database"))
            {
              dbug("Analyze!handleGoEvent:  Including target ");
              if (!getAnalyzeBean(pageInfo).setTargetAnalysisToDefault(getAnalyzeBean(pageInfo).getDefaultAnalysis()))
              {
                //error
              }
              if (!getAnalyzeBean(pageInfo).setTargetEstimate(getAnalyzeBean(pageInfo).getDefaultEstimate()))
              {
                //error
              }
              if (!getAnalyzeBean(pageInfo).setTargetSampling(getAnalyzeBean(pageInfo).getDefaultSampling()))
              {
                //error
              }
            }
            else
              return handleSearchEvent(pageInfo);
          }
          nextPage = "/database/util/analyze/step3";
        }
        else
        //Step 3A
        if (pageNumber == 'A')
        {
          if (!this.getCancel(pageInfo))
          {
            handleAddEvent(pageInfo);
          }
          nextPage = "/database/util/analyze/step3";
        }
        else  // Step 3E
        if (pageNumber == 'E')
        {
          dbug("Analyze! prevPage = " + prevPage);
          if (!this.getCancel(pageInfo))
          {
            nextPage = handleEditEvent(pageInfo);
          }
          else
          {
            nextPage = "/database/util/analyze/step3";
          }
        }
        else
        if (pageNumber == '4')
        {
          if (this.getCancel(pageInfo))
          {
            return onCancel(pageInfo);
          }

          Hashtable error;
          dbug("Analyze!handleGoEvent submitting job !!!");
          // construct the schedule bean
          ScheduleBean schedBean = (ScheduleBean) this.getEMScheduleBean(pageInfo);
          error = getAnalyzeBean(pageInfo).submitJob(pageInfo, false, schedBean);
          session.setAttribute(S_ANALYZE_ERROR, error);
        }
      }
      else
      if (otype == null)
      {
        // Reset the target analysis and query the login user's schema
        getAnalyzeBean(pageInfo).setTargetAnalysis(Integer.toString(0));
        getAnalyzeBean(pageInfo).setTargetSampling(getAnalyzeBean(pageInfo).getDefaultSampling());
        getAnalyzeBean(pageInfo).setQueryType(1, null, (String)session.getAttribute("LoginUserName"),null,null);
      }
    }

    dbug("Analyze!handleGoEvent:  Finished!");
    // Routes through nextPage so the session records this page as the one to read on the next
    // request.
    return nextPage(pageInfo, nextPage, prevPage);
  }


  /**
   * Turns the search form into a query on the bean. A findChoice label maps to query types 1 to 7
   * ("Schemas"=1 through "Index Subpartitions"=7), and an unrecognized label stays 0. Schemas are
   * listed for every owner through the "%" pattern; for example, "Indexes" gives type 3 owned by
   * LoginUserName. Without findChoice, query type 0 is used with the explicit name, owner,
   * partition and subpartition fields. The result always shows step3A, with step3 as both back and
   * cancel page.
   */
  private String handleSearchEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    dbug(pageInfo, "Analyze!handleSearchEvent");
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String findChoice = request.getParameter("findChoice");

    int queryType = 0;
    if (findChoice != null)
    {
      if (findChoice.equals("Schemas"))
        queryType = 1;
      else
      if (findChoice.equals("Tables"))
        queryType = 2;
      else
      if (findChoice.equals("Indexes"))
        queryType = 3;
      else
      if (findChoice.equals("Table Partitions"))
        queryType = 4;
      else
      if (findChoice.equals("Index Partitions"))
        queryType = 5;
      else
      if (findChoice.equals("Table Subpartitions"))
        queryType = 6;
      else
      if (findChoice.equals("Index Subpartitions"))
        queryType = 7;
      if (queryType == 1)
        getAnalyzeBean(pageInfo).setQueryType(queryType, null, "%",null,null);
      else
        getAnalyzeBean(pageInfo).setQueryType(queryType, null, (String)session.getAttribute("LoginUserName"),null,null);
    }
    else
    {
      String objectName = request.getParameter("objectNameQueried");
      String objectOwner = request.getParameter("objectOwnerQueried");
      String partitionName = request.getParameter("partitionQueried");
      String subPartitionName = request.getParameter("subPartitionQueried");
      getAnalyzeBean(pageInfo).setQueryType(queryType, objectName, objectOwner, partitionName,subPartitionName);
    }
    request.setAttribute("cancelURL","/database/util/analyze/step3");
    return nextPage(pageInfo, "/database/util/analyze/step3A", "/database/util/analyze/step3");
  }


  /**
   * Uses the include table's first visible row as the offset that turns visible row numbers into
   * data-source positions.
   */
  private String handleAddEvent(PageInfo pageInfo)
  {
    int relPos = getAnalyzeBean(pageInfo).getIncludeTableUI().getFirstVisibleRow();
    return handleAddEvent(pageInfo, relPos);
  }


  /**
   * Moves each checked search-result row from the include data source into the analyze data
   * source. Rows are visited from the last visible index down, so deleting one does not shift the
   * positions of rows still to be visited. For example, with length 3, relPos 10 and rows 0 and 2
   * checked, position 12 is moved first, then position 10. The "value" and "size" parameters go to
   * setNextIncludeRow for each moved row, and a parse failure there is ignored.
   */
  private String handleAddEvent(PageInfo pageInfo, int relPos)
  {
    dbug("Analyze!handleAddEvent starting...");
    getAnalyzeBean(pageInfo).getCurrentRows();
    dbug(pageInfo, "Analyze!handleAddEvent");
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String row = request.getParameter("includeTableUI:length");
    String value = request.getParameter("value");
    String size = request.getParameter("size");
    String cancelURL = (String)request.getAttribute("cancelURL");
    if (cancelURL == null || cancelURL.equals(""))
      cancelURL = (String)session.getAttribute("cancelURL");

    // Without a row count there is nothing to add, so step3 is shown unchanged.
    if (row == null)
      return nextPage(pageInfo, "/database/util/analyze/step3", cancelURL);


    // A non-numeric row count throws NumberFormatException out of this method.
    int loop = Integer.parseInt(row);

    int pos = 0;
    while (loop > 0)
    {
      --loop;
      if ((row = request.getParameter("includeTableUI:selected:"+Integer.toString(loop))) != null)
      {

        try
        {
          getAnalyzeBean(pageInfo).setNextIncludeRow(Integer.parseInt(value), Integer.parseInt(size));
        }
        catch(Exception e)
        {
        }
        dbug("Analyze!handleAddEvent -- 'Adding' row " + row + " at offset " + Integer.toString(relPos));
        Object included = getAnalyzeBean(pageInfo).getIncludeDataSource().deleteRowAt(loop+relPos);
        getAnalyzeBean(pageInfo).getAnalyzeDataSource().include(included);
      }
    }

    return nextPage(pageInfo, "/database/util/analyze/step3", cancelURL);
  }

  /**
   * Removes the single row selected in the analyze table. The visible index plus the first visible
   * row gives the data-source position; for example, selection "2" with first visible row 20
   * deletes position 22. The excluded list is refreshed after the removal, and the result is
   * step3.
   */
  private String handleDeleteEvent(PageInfo pageInfo)
  {
    dbug("Analyze@handleDeleteEvent starting...");
    getAnalyzeBean(pageInfo).getCurrentRows();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);


    String row = request.getParameter("analyzeTableUI:selected");
    if (row != null)
    {
      int offset = Integer.parseInt(row) + getAnalyzeBean(pageInfo).getAnalyzeTableUI().getFirstVisibleRow();
      dbug("Analyze!handleDeleteEvent -- Deleting row " + row);
      dbug("really deleting OFFSET"+offset);
      getAnalyzeBean(pageInfo).getAnalyzeDataSource().deleteRowAt(offset);
      getAnalyzeBean(pageInfo).refreshExcludedObjectList();
    }
    dbug("Analyze@handleDeleteEvent ending...");
    getAnalyzeBean(pageInfo).getCurrentRows();

    String cancelURL = (String)request.getAttribute("cancelURL");
    if (cancelURL == null || cancelURL.equals(""))
      cancelURL = (String)session.getAttribute("cancelURL");

    return nextPage(pageInfo, "/database/util/analyze/step3", cancelURL);
  }

  /**
   * Marks the selected analyze-table row for the edit page, using the selection index as given
   * without adding the first visible row, and opens step3E with step3 as back and cancel page.
   */
  private String handleViewEvent(PageInfo pageInfo)
  {
    dbug("Analyze!handleViewEvent starting...");
    getAnalyzeBean(pageInfo).getCurrentRows();
    HttpServletRequest request = pageInfo.getServletRequest();

    String row = request.getParameter("analyzeTableUI:selected");

    if (row != null)
    {
      int offset = Integer.parseInt(row);
      getAnalyzeBean(pageInfo).setSelectedIndex(offset);

      dbug("Analyze!handleViewEvent -- Setting current row = " + row);
      dbug("Analyze!handleViewEvent -- First visible row = " + Integer.toString(getAnalyzeBean(pageInfo).getAnalyzeTableUI().getFirstVisibleRow()));

      getAnalyzeBean(pageInfo).getAnalyzeDataSource().viewRowAt(offset);
    }
    dbug("Analyze!handleViewEvent ending...");
    getAnalyzeBean(pageInfo).getCurrentRows();
    request.setAttribute("cancelURL","/database/util/analyze/step3");
    return nextPage(pageInfo, "/database/util/analyze/step3E", "/database/util/analyze/step3");
  }


  /**
   * Applies the step3E form to the current row, or to all like objects when the "default" box is
   * "on". A missing method sends the user to step1. Estimate and degree texts must parse as
   * numbers from 0 to 100; otherwise a localized warning is added and that value is not changed.
   * For example, "150" and "abc" both reach the NumberFormatException handler, while a missing
   * field changes nothing and adds no warning. Any message in the table keeps the user on step3E;
   * otherwise step3 follows.
   */
  private String handleEditEvent(PageInfo pageInfo)
  {
    dbug("Analyze!handleEditEvent starting...!!!");
    getAnalyzeBean(pageInfo).getCurrentRows();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String method = null;
    String all = request.getParameter("default");
    dbug("Analyze!handleEditEvent all? = '" + all + "'");
    boolean setAll = false;

    // Starts from the session table, so messages already stored by onSubmitForm in this request
    // also keep the user on step3E.
    Hashtable errors = (Hashtable)session.getAttribute(S_ANALYZE_ERROR);
    if (errors == null)
    {
      errors = new Hashtable();
    }


    if (all != null && all.equalsIgnoreCase("on"))
    {
      dbug("Analyze!handleEditEvent will reset all like objects.");
      setAll = true;
    }

    dbug("Analyze!handleEditEvent -- Setting current row = " + Integer.toString(getAnalyzeBean(pageInfo).getAnalyzeDataSource().getCurrentRow()));
    dbug("Analyze!handleEditEvent -- First visible row = " + Integer.toString(getAnalyzeBean(pageInfo).getAnalyzeTableUI().getFirstVisibleRow()));

    method = request.getParameter("currentMethodSelected");

    String cancelURL = (String)request.getAttribute("cancelURL");
    if (cancelURL == null || cancelURL.equals(""))
      cancelURL = (String)session.getAttribute("cancelURL");

    if (method == null)
    {
      dbug("Analyze!handleEditEvent:  What's happening here?");
      return nextPage(pageInfo, "/database/util/analyze/step1", cancelURL);
    }

    getAnalyzeBean(pageInfo).setCurrentMethod(method, setAll);

    // For method "2", the estimate is read from two inputs:
    // 1) dropdown and 2) text box.

    if (method.equals("2"))
    {
      String currentEstSelected = request.getParameter("currentEstimateSelected");
      if (currentEstSelected == null)
        currentEstSelected = PERCENTAGE;

      if (currentEstSelected.equals(DEFAULT))
        getAnalyzeBean(pageInfo).setCurrentPercentage((new Double(getAnalyzeBean(pageInfo).AUTO_SAMPLE_SIZE)).toString(), setAll);
      else
      {
        try
        {
          String est = request.getParameter("currentEstimate");
          dbug("Analyze!handleEditEvent checking estimate:  " + est);
          if (est != null)
          {
            double value = (new Double(est)).doubleValue();
            if (value < 0 || value > 100)
              throw new NumberFormatException();
            getAnalyzeBean(pageInfo).setCurrentPercentage(est, setAll);
          }
        }
        catch(NumberFormatException e)
        {
          dbug("Analyze!handleEditEvent threw percentage exception");
          ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
          errors.put(rb.getString("STEP3E_PERCENTAGE_UNCHANGED"),rb.getString("STEP3E_PERCENTAGE_WARNING"));
          session.setAttribute(S_ANALYZE_ERROR, errors);
        }
      }
      getAnalyzeBean(pageInfo).setCurrentSampling(request.getParameter("currentSamplingSelected"), setAll);
    }
    getAnalyzeBean(pageInfo).setCurrentScope(request.getParameter("currentScope"), setAll);
    // The degree checkbox is absent when unchecked. That case sets DEGREE_ZERO, the DEFAULT
    // selection sets a single space, and otherwise the typed degree is range-checked.
    if (request.getParameter("currentDegreeApplied") == null)
    {
      getAnalyzeBean(pageInfo).setCurrentDegree((new Double(getAnalyzeBean(pageInfo).DEGREE_ZERO)).toString(), setAll);
    }
    else
    {
      if (request.getParameter("currentDegreeSelected").equals(DEFAULT))
        getAnalyzeBean(pageInfo).setCurrentDegree(" ", setAll);
      else
      {
        try
        {
          String degree = request.getParameter("currentDegree");
          dbug("Analyze!handleEditEvent checking degree:  " + degree);
          if (degree != null)
          {
            double value = (new Double(degree)).doubleValue();
            if (value < 0 || value > 100)
              throw new NumberFormatException();
            getAnalyzeBean(pageInfo).setCurrentDegree(degree, setAll);
          }
        }
        catch(NumberFormatException e)
        {
          dbug("Analyze!handleEditEvent threw degree exception");
          ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
          errors.put(rb.getString("STEP3E_DEGREE_UNCHANGED"),rb.getString("STEP3E_DEGREE_WARNING"));
          session.setAttribute(S_ANALYZE_ERROR, errors);
        }
      }
    }
    getAnalyzeBean(pageInfo).setCurrentGranularity(request.getParameter("currentGranularity"), setAll);
    getAnalyzeBean(pageInfo).setCurrentGatherOption(request.getParameter("currentGatheringSelected"), setAll);
    // The cascade checkbox's presence alone decides "Yes" or "No".
    if (request.getParameter("currentCascadeApplied") != null)
      getAnalyzeBean(pageInfo).setCurrentCascadeOption("Yes",setAll);
    else
      getAnalyzeBean(pageInfo).setCurrentCascadeOption("No",setAll);

    dbug("Analyze!handleEditEvent ending...");
    getAnalyzeBean(pageInfo).getCurrentRows();

    if(errors !=  null && !errors.isEmpty())
    {
       ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
       errors.put("titleText", rb.getString("WARNING"));

       request.setAttribute("errors", errors);
       dbug("Analyze!handleEditEvent failed");
       session.setAttribute(S_ANALYZE_ERROR, errors);
       return nextPage(pageInfo, "/database/util/analyze/step3E", cancelURL);
    }

    dbug("Analyze!handleEditEvent successful.");
    return nextPage(pageInfo, "/database/util/analyze/step3", cancelURL);
  }

  /**
   * Version 10 or higher uses a database scheduler Job; older versions submit through the bean's
   * job path with the session ScheduleBean.
   */
  private String runSQL(PageInfo pageInfo)
  {
    dbug("Analyze!handleGoEvent Executing SQL!!!");
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    if (getAnalyzeBean(pageInfo).getIfVersion10OrHigher())
    {
        return handleDBJobSubmit(pageInfo);
    }
    else
    {
        return handleEMJobSubmit(pageInfo);
    }
  }

  /**
   * Commits the statistics Job. On errors, it shows step5 with them. On success in create mode, it
   * redirects to the scheduler jobs page with sname, oname and event "create_ok". pageName is
   * "scheduled" when the schedule type is "later" and "running" otherwise, and the target and type
   * parameters are appended. The method then returns null because the page forward carries the
   * navigation.
   */
  private String handleDBJobSubmit(PageInfo pageInfo)
  {
      HttpServletRequest request  =  pageInfo.getServletRequest();

      Hashtable commitErrors = null;
      commitErrors  =   this.onDBJobSubmit(pageInfo);

      if((commitErrors  !=  null) && (!commitErrors.isEmpty()))
      {
        request.setAttribute("errors", commitErrors);
        return   "/database/util/analyze/step5";
      }

      // get mode
      String mode = this.getMode(pageInfo);

      if((commitErrors  ==  null)  ||  commitErrors.isEmpty())
      {
        // If commit  is  Successful the  commitError  hashtable should be null
        Job jobBean       =  (Job)getStatsJobBean(pageInfo);
        String sname = jobBean.getSchemaName();
        String oname = jobBean.getJobName();

        // Falls back to the wizard's task ID when the Job has no name.
        if(oname == null || oname.equals(""))
        {
           oname = getAnalyzeBean(pageInfo).getTaskID();
        }

        if("create".equals(mode))
        {
            HashMap props = new HashMap();
            props.put("sname", sname);
            props.put("oname", oname);
            props.put("event", "create_ok");
            oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean sb = (oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean)jobBean.getScheduleBean();

            if("later".equals(sb.getScheduleTypeSB()))
            {
                props.put("pageName", "scheduled");
            }
            else
            {
                props.put("pageName" , "running");
            }

            String destUrl = URLUtil.getURL("/em/console/database/instance/schr/jobs", props);
            destUrl = ParamUtil.appendParams(destUrl, "target,type", request);


            PageForward pf = new PageForward(destUrl, true);
            setPageForward(pageInfo, pf);
            return null;
        }
      }

    // Reached only when the mode is not "create"; it shows step5 with the (empty or null) commit
    // result.
    request.setAttribute("errors", commitErrors);
    return   "/database/util/analyze/step5";
}

  /**
   * Returns the wizard mode, which is always create.
   */
  private String getMode(PageInfo pageInfo)
  {
    return "create";
  }


  /**
   * Copies the task ID, description and generated SQL into the Job and commits it. Returns null on
   * success, or a titled error table when the SQL is too long or the commit throws.
   */
  protected Hashtable onDBJobSubmit(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = null;
    try
    {
      Job jobBean       =  (Job)getStatsJobBean(pageInfo);
      jobBean.setJobName(getAnalyzeBean(pageInfo).getTaskID());
      jobBean.setComment(getAnalyzeBean(pageInfo).getTaskDesc());

      String test_sql = getAnalyzeBean(pageInfo).getGeneratedSQL();
      StringBuffer test_sqlStrBuffer = new StringBuffer(test_sql);

      // SQL longer than 4000 characters is rejected before the Job is touched further and before
      // any commit.
      if(test_sqlStrBuffer.length() > 4000)
      {
          errors = new Hashtable();
          ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          ResourceBundle schemaTemp = NLSUtil.getBundle(SchemaTempMsg.class.getName(), request);

          errors.put("titleText", rb.getString("SQL_ERROR"));
          errors.put("mainText", schemaTemp.getString("STEP5_SQL_SCRIPT_LENGTH"));

          return errors;
      }

      jobBean.setAction(getAnalyzeBean(pageInfo).getGeneratedSQL());

      // A Job that is not an AdminObject is not committed, and null is returned, which callers
      // treat as success.
      if(!(jobBean  instanceof AdminObject))
          return errors;
      if(jobBean instanceof AdminObject)
      {
          AdminObject object = (AdminObject)jobBean;
          object.commit();
      }
    }
    catch(AdminObjectException e)
    {
      errors = new Hashtable();

      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);
    }

    return errors;
  }

  /**
   * Builds the statistics Job once per session: a new object from the factory, connected, fully
   * initialized, marked not restartable and localized. It is cached in session and request. A
   * factory failure puts a titled error table on the request. The Job's schedule bean gets the
   * client locale only at creation, unlike getEMScheduleBean, which refreshes it on every call.
   */
  private Object getStatsJobBean(PageInfo pageInfo)
  {
        HttpServletRequest request  =  pageInfo.getServletRequest();
        HttpSession  session        =  request.getSession(true);
        Job job = (Job)session.getAttribute(S_STATS_JOB);
        if(job  ==  null)
        {
          try
          {
                    job = (Job)AdminObjectFactory.getObjectForCreate(Job.class.getName());
                    job.setEMConnection(getEMConnection(pageInfo));

                    job.initializeAll();
                    // The statistics job is not restartable
                    job.setRestartable("false");
                    job.setLocale(NLSUtil.getClientLocale(request));
          }
          catch(AdminObjectException e)
          {
                    ResourceBundle bundle = NLSUtil.getBundle(JobsMsg.class.getName(), request);
                    Hashtable errors = new Hashtable();
                    errors.put("titleText", bundle.getString("ERROR"));
                    errors.put("mainText", e.toString());
                    request.setAttribute("errors", errors);
          }

          oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean sb = (oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean)job.getScheduleBean();
          sb.setLocale(NLSUtil.getClientLocale(request));

          request.setAttribute(S_STATS_JOB, job);
          session.setAttribute(S_STATS_JOB, job);
        }
        return job;
   }

  /**
   * Looks up the connection through LoginController on each request instead of caching it.
   */
  protected EMConnection getEMConnection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return LoginController.getEMConnection(request);
  }


 /**
  * Submits through the bean with the session ScheduleBean. Errors show step5. When no job ID comes
  * back, it cancels to the home page. Otherwise it redirects to jobs/jobsTable with jobName (the
  * task ID), execId (element 1 of the ID array, so at least two elements are needed) and action
  * "jobCreated", and returns null.
  */
 private String handleEMJobSubmit(PageInfo pageInfo)
    {
        Hashtable        error;
        // construct the schedule bean
        ScheduleBean schedBean = (ScheduleBean) this.getEMScheduleBean(pageInfo);

        // schedule or submit
        error = getAnalyzeBean(pageInfo).submitJob(pageInfo, false, schedBean);

        HttpServletRequest request = pageInfo.getServletRequest();
        if(error   !=  null && !error.isEmpty())
        {
            request.setAttribute("errors", error);
            return  "/database/util/analyze/step5";
        }
        String[] id = getAnalyzeBean(pageInfo).getJobId();
        if(id == null)
        {
           return this.onCancel(pageInfo);
        }
        // Navigate to jobs table, passing in the required parameters
        Hashtable pageParams = new Hashtable(4,4);
        pageParams.put("jobName", getAnalyzeBean(pageInfo).getTaskID());
        pageParams.put("execId",  id[1]);
        pageParams.put("action", "jobCreated");
        String destPage = ServletUtil.getServletContextPath(request, "jobs/jobsTable");
        String url = URLUtil.getURL(destPage, pageParams, null);

        PageForward pf = new PageForward(url, true);
        this.setPageForward(pageInfo, pf);
        return null;
    }

  /**
   * Walks the analyze table's displayed rows from the last index down and, for each checked
   * selection parameter, deletes a row from the analyze data source and refreshes the excluded
   * list, then shows step3.
   */
  private String handleMultiDeleteEvent(PageInfo pageInfo)
  {
    dbug("Analyze@handleDeleteEvent starting...");
    getAnalyzeBean(pageInfo).getCurrentRows();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);


    String row = request.getParameter("analyzeTableUI:length");

    int loop = Integer.parseInt(row);
    while (loop > 0)
    {
      --loop;
      if ((row = request.getParameter("analyzeTableUI:selected:"+Integer.toString(loop))) != null)
      {
        dbug("Analyze!handleDeleteEvent -- Deleting row " + row);
        getAnalyzeBean(pageInfo).getAnalyzeDataSource().deleteRowAt(loop - 1);
        getAnalyzeBean(pageInfo).refreshExcludedObjectList();
      }
    }
    dbug("Analyze@handleDeleteEvent ending...");
    getAnalyzeBean(pageInfo).getCurrentRows();
    String cancelURL = (String)request.getAttribute("cancelURL");
    if (cancelURL == null || cancelURL.equals(""))
      cancelURL = (String)session.getAttribute("cancelURL");

    return nextPage(pageInfo, "/database/util/analyze/step3", cancelURL);
  }

  /**
   * Copies each displayed row's method (column 3) and percentage (column 4) from the request into
   * the analyze data source, by visible index, after clearing the bean's error. A non-numeric row
   * count is ignored and nothing is copied.
   */
  private String handleMultiEditEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    dbug("Analyze@handleEditEvent starting...");
    getAnalyzeBean(pageInfo).getCurrentRows();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);


    String row = null;
    String method = null;
    String percentage = null;

    getAnalyzeBean(pageInfo).setError(null);

    try
    {
      row = request.getParameter("analyzeTableUI:length");
      int rowsDisplayed = Integer.parseInt(row);
      int loop = rowsDisplayed;

      while (loop > 0)
      {
        --loop;
        row = Integer.toString(loop);
        method = request.getParameter("analyzeTableUI:3:"+row);
        percentage = request.getParameter("analyzeTableUI:4:"+row);

        dbug("Analyze!handleEditEvent current = "+Integer.toString(getAnalyzeBean(pageInfo).getAnalyzeDataSource().getCurrentRow()) + ", row = " + row + ", method = " + method + ", percentage = " + percentage);

        getAnalyzeBean(pageInfo).getAnalyzeDataSource().setDataAt(loop,3,method);
        getAnalyzeBean(pageInfo).getAnalyzeDataSource().setDataAt(loop,4,percentage);
      }
    }
    catch(NumberFormatException e)
    {
    }

    dbug("Analyze@handleEditEvent ending...");
    getAnalyzeBean(pageInfo).getCurrentRows();
    String cancelURL = (String)request.getAttribute("cancelURL");
    if (cancelURL == null || cancelURL.equals(""))
      cancelURL = (String)session.getAttribute("cancelURL");
    return nextPage(pageInfo, "/database/util/analyze/step3", cancelURL);
  }



  /**
   * Records navigation for the next request. The cancel URL is taken from the request attribute,
   * then the session. The session stores the bean, nextPage as "pageName" (read by handleGoEvent
   * next time), the submitted "pageName" parameter as "prevPage", and the cancel URL. The request
   * mirrors these, with previousPage as backURL. Returns nextPage unchanged.
   */
  private String nextPage(PageInfo pageInfo, String nextPage, String previousPage)
  {
    dbug("Analyze!nextPage NEXT = " + nextPage + ", LAST = " + previousPage);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String cancelURL = (String)request.getAttribute("cancelURL");
    if (cancelURL == null || cancelURL.equals(""))
      cancelURL = (String)session.getAttribute("cancelURL");

    session.setAttribute("objectBean", getAnalyzeBean(pageInfo));
    session.setAttribute("pageName",nextPage);
    session.setAttribute("prevPage", request.getParameter("pageName"));
    session.setAttribute("cancelURL", cancelURL);

    request.setAttribute("objectBean", getAnalyzeBean(pageInfo));
    request.setAttribute("pageName",nextPage);
    request.setAttribute("backURL", previousPage);
    request.setAttribute("cancelURL", cancelURL);

    // On version 10 or higher, arriving at step1 puts an information message on the session. It
    // joins two bundle texts with the bean's automatic-statistics text.
    if (nextPage != null && nextPage.equals("/database/util/analyze/step1") && getAnalyzeBean(pageInfo) != null && getAnalyzeBean(pageInfo).getIfVersion10OrHigher())
    {
       //If the next page is Step 1 and its 10g, issue a warning about automatic statistics
       ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
       StringBuffer str = new StringBuffer(rb.getString("STEP1_INTRO10i"));
       str.append(rb.getString("STEP1_INTRO7"));
       str.append(getAnalyzeBean(pageInfo).getAutoGatherStatIntroText());
       Hashtable warning = new Hashtable();

       // Put the warning in the session
       putWarningOnSession(request, str.toString(), warning);
    }
    return nextPage;
  }

  /**
   * Resolves where a cancel goes: the request attribute, then step3 when leaving step3A, then the
   * session value, then the bean's home page. A result other than the home page is returned as the
   * next wizard page. The home page itself is reached by a redirect forward, with null returned.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String cancelURL = (String)request.getAttribute("cancelURL");
    String pageName = request.getParameter("pageName");
    if (pageName != null && pageName.equals("/database/util/analyze/step3A"))
      cancelURL = "/database/util/analyze/step3";
    if (cancelURL == null || cancelURL.equals(""))
      cancelURL = (String)session.getAttribute("cancelURL");

    if (cancelURL == null || cancelURL.equals(""))
      cancelURL = getAnalyzeBean(pageInfo).getHomePage();
    if(!cancelURL.equals(getAnalyzeBean(pageInfo).getHomePage()))
    {

      return cancelURL;
    }
    dbug("AnalyzeURL!onCancel = " + getAnalyzeBean(pageInfo).getHomePage());
    PageForward pf  = new PageForward(cancelURL, true);
    this.setPageForward(pageInfo, new PageForward(cancelURL, true));
    return null;
  }

  // Forwards to the given page
  protected String onCancel(PageInfo pageInfo, PageForward pf)
  {
      // As in the other forwarding paths here, the returned page name is null and the forward
      // decides the destination.
      this.setPageForward(pageInfo, pf);
      return null;
  }

  /**
   * Clears wizard state for a fresh start. After the superclass reset and the bean's own reset, it
   * removes the bean, the statistics Job and the credentials bean from request and session, so
   * getBean, getStatsJobBean and getCredsBean build new ones. This method does not remove the
   * scheduleBean or the error table. If no bean was stored, getAnalyzeBean here builds one first.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    super.resetBean(pageInfo);
    getAnalyzeBean(pageInfo).reset();
    dbug("Analyze Bean Reset!!!");
    request.removeAttribute("objectBean");
    session.removeAttribute("objectBean");
    request.removeAttribute(this.S_STATS_JOB);
    session.removeAttribute(this.S_STATS_JOB);
    request.removeAttribute("credsBean");
    session.removeAttribute("credsBean");
  }

  private String handleBlankEvent(PageInfo pageInfo)
  {
    return null;
  }

  private static boolean isLocalURL(String url, HttpServletRequest request)
  {
    try
    {
      URI uri = new URI(url);
      String scheme = uri.getScheme();
      if (scheme == null)
        return uri.getRawAuthority() == null;
      return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
             && uri.getHost() != null
             && uri.getHost().equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    dbug(pageInfo, "AnalyzeSubmitForm");
    return super.onSubmitForm(pageInfo);
  }


  /**
   * The request parameter wins; an empty or missing one falls back to the session's cancel URL.
   */
  private String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String cancelURL = request.getParameter("cancelURL");
    if (cancelURL == null || cancelURL.equals(""))
      cancelURL = (String)session.getAttribute("cancelURL");
    return cancelURL;
  }

  /**
   * Handles navigation-bar moves and table paging. The "value" parameter is the target step, and
   * prev (value minus 1) becomes the back page. The include table's first visible row is read
   * before setRequestAttributes runs. Validation for the target step may change value: to 3 with a
   * warning, back to 2 on a bad estimate, to 3 when nothing is selected, or to 4 on bad
   * credentials. For example, requesting step 4 with an empty analyze table routes to
   * "database/util/analyze/step3" with back page ".../step3".
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    dbug("Analyze@handleGotoEvent starting...");

    if (getBean(pageInfo) == null)
      return null;
    getAnalyzeBean(pageInfo).getCurrentRows();
    int relPos = getAnalyzeBean(pageInfo).getIncludeTableUI().getFirstVisibleRow();

    setRequestAttributes(pageInfo);

    // New onSubmitForm messages are merged into an existing non-empty table; otherwise they become
    // the table.
    Hashtable errors = (Hashtable)session.getAttribute(S_ANALYZE_ERROR);
    if(errors  !=  null   && !errors.isEmpty())
    {
        // if errors
        errors.putAll(this.onSubmitForm(pageInfo));
        session.setAttribute(S_ANALYZE_ERROR, errors);
    }
    else
    {
    // This means  no errors, just set the errors directly using onSubmitForm
        errors = onSubmitForm(pageInfo);
        session.setAttribute(S_ANALYZE_ERROR, errors);
    }

    onGoto(pageInfo);

    dbug(pageInfo, "AnalyzeHandleGoto");
    String source = request.getParameter("source");

    dbug("Wizard: " + this.getClass().getName() + ".handleGoto source = " + source);

   String textInput;
   textInput = request.getParameter("estimateText");

   dbug("\n\n     ******  textInput:" + textInput + "\n\n");

    dbug("Analyze@handleGotoEvent ending...");
    String value = request.getParameter("value");
    // prev is fixed from the requested value before any validation changes value, so the back page
    // always follows the original request.
    Integer prev = new Integer( Integer.parseInt(value) - 1 );

    if (value != null && !value.equals(""))
    {
      // An empty source or the navigation bar triggers step validation; the two table sources only
      // page their tables.
      if(source != null && (source.equals("") || source.equals("analyzeNavigationBar")))
      {
        // Going to step2 with more than one analyzed object and no messages adds a warning and
        // skips to step3. Because the warning makes the table non-empty, the step3 defaults below
        // are then not applied.
        if (value.equals("2") &&
            getAnalyzeBean(pageInfo).getAnalyzeDataSource().getRowCount() > 1 && errors.isEmpty())
        {
          dbug("Analyze!handleGoto issues default warning");
          ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
          errors.put("mainText", rb.getString("STEP2_WARNING"));
          session.setAttribute(S_ANALYZE_ERROR, errors);
          value = "3";
        }
        else
        {
           // Every other move clears all messages, including ones just merged from onSubmitForm,
           // before the step checks add new ones.
           if(errors  !=  null)
           {
                 errors.clear();
                 session.setAttribute(S_ANALYZE_ERROR, errors);
           }
        }
        if (value.equals("3") && (errors == null || errors.isEmpty()))
        {
          String def = request.getParameter("defaultOption");
          if (!getAnalyzeBean(pageInfo).setDefaultAnalysis(def))
          {
              /* ERROR */
          }
          // The estimate and sampling defaults are only read when the default option is "2". A
          // typed estimate outside 0 to 100, or one that is not a number, adds a warning and sends
          // the user back to step2.
          if (def != null && def.equals("2"))
          {
            def = request.getParameter("estimateDefaulted");
            if (def != null && def.equals("1"))
              def = (new Double(getAnalyzeBean(pageInfo).AUTO_SAMPLE_SIZE)).toString();
            else
            {
                // Validate the default estimate
                try
                {
                    def = request.getParameter("defaultEstimate");
                    dbug("Analyze!handleGoto checking default estimate:  " + def);
                    if (def != null)
                    {
                        double val = (new Double(def)).doubleValue();
                        if (val < 0 || val > 100)
                            throw new NumberFormatException();
                    }
                }
                catch(NumberFormatException e)
                {
                    dbug("Analyze!handleGoto threw percentage exception");
                    ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
                    errors.put(rb.getString("STEP3E_PERCENTAGE_UNCHANGED"),rb.getString("STEP3E_PERCENTAGE_WARNING"));
                    session.setAttribute(S_ANALYZE_ERROR, errors);
                    // Nav back
                    value = "2";
                }
            }
            if (!getAnalyzeBean(pageInfo).setDefaultEstimate(def))
            {
              /* ERROR */
            }
            if (!getAnalyzeBean(pageInfo).setDefaultSampling(request.getParameter("defaultSampling")))
            {
              /* ERROR */
            }
          }
        }
        else
        if (value.equals("4"))
        {
          // Step4 needs at least one object in the analyze table; with none, a message keeps the
          // user on step3.
          int length = getAnalyzeBean(pageInfo).getAnalyzeTableUI().getRowCount();
          if (length == 0)
          {
            if (errors == null)
              errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(AnalyzeMsg.class.getName(), request);
            errors.put("mainText", rb.getString("STEP3_NO_OBJECTS"));
            session.setAttribute(S_ANALYZE_ERROR, errors);
           // stay on step 3
            value = "3";
          }
        }
        else
        if (value.equals("5"))
        {
           String schedule = request.getParameter("scheduleOption");
           getAnalyzeBean(pageInfo).setTaskID(request.getParameter("taskID"));

           // Before version 10, the host credentials come from the request, with "savePrefCreds"
           // handled as a checkbox, and are copied into the bean and verified. Failed verification
           // with messages returns to step4; otherwise the credentials are saved and step5
           // follows. The session ScheduleBean is then filled from the request, with its messages
           // collected separately and not shown, and its start date is formatted into the bean.
           if(!getAnalyzeBean(pageInfo).getIfVersion10OrHigher())
           {
                    //save credential
                    //now: get credsBean
                    DBHostCredsBean credsBean = this.getCredsBean(pageInfo);
                    Vector   checkboxNames = new Vector();
                    checkboxNames.addElement("savePrefCreds");
                  //now: set credsBean attributes based on the request
                  //     data.
                  BeanUtils.setPropertiesFromRequest(credsBean, request,
                                                     errors, checkboxNames);
                  session.setAttribute(S_ANALYZE_ERROR, errors);
                  // Set the Host credentials in the analyze bean
                    getAnalyzeBean(pageInfo).setHostUser(credsBean.getUserName());
                    getAnalyzeBean(pageInfo).setHostPassword(credsBean.getPassword());
                  //Ensure that credentials are correctly entered before continuing
                  if(errors  ==  null)
                  errors = new Hashtable();
                  boolean hostCredsVerified = getAnalyzeBean(pageInfo).hostCredentialVerified(errors, pageInfo);
                  if((hostCredsVerified  ==  false)  && (errors  !=  null  && !errors.isEmpty()))
                  {
                        // set errors in session
                        session.setAttribute(S_ANALYZE_ERROR, errors);
                        value = "4";
                  }
                  else
                  //Only if the creds are succesfully verified, try to persist them
                  {
                        // Save creds.
                        getCredsBean(pageInfo).saveCreds(pageInfo);

                        // set value to request value now that creds are validated:
                        value = "5";
                  }

                  Hashtable errors2  =  new Hashtable();
                  ScheduleBean schedBean = (ScheduleBean) this.getEMScheduleBean(pageInfo);
                  BeanUtils.setPropertiesFromRequest(schedBean, request, errors2);
                  Date startDate = schedBean.getStartDate().getTime();
                  // set startDate in the analyzebean, which is required to construct the displayString for step 6
                  getAnalyzeBean(pageInfo).setStartDate(NLSUtil.getFormattedDate(getAnalyzeBean(pageInfo).getLocale(),startDate));
           }
           else
           {
                    // Dealing with 10g case.
                    Hashtable errors2 = new Hashtable();
                    Job jobBean = (Job) getStatsJobBean(pageInfo);
                    if(null != jobBean)
                    {
                        Object b = jobBean.getScheduleBean();
                        BeanUtils.setPropertiesFromRequest(b, request, errors2);
                    }

                    Date startDate = ((oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean)jobBean.getScheduleBean()).getStartDate().getTime();
                    // set startDate in the analyzebean, which is required to construct the displayString for step 6
                    getAnalyzeBean(pageInfo).setStartDate(NLSUtil.getFormattedDate(getAnalyzeBean(pageInfo).getLocale(),startDate));
           }

           dbug("Analyze!schedule = " + schedule);
           dbug("Analyze!taskID = " + getAnalyzeBean(pageInfo).getTaskID());

           // A missing or blank schedule option becomes DEFAULT ("1") before it is parsed as an
           // integer.
           if(schedule == null || (schedule!= null && schedule.trim().length() == 0))
           {
             schedule     =   DEFAULT;
           }

           getAnalyzeBean(pageInfo).setScheduleOption(Integer.parseInt(schedule));
        }

        // Remaining messages get a WARNING title and are shown on whatever page value now names.
        if(errors  !=  null   && !errors.isEmpty())
        {
           ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

           errors.put("titleText", rb.getString("WARNING"));

           session.setAttribute(S_ANALYZE_ERROR, errors);
           request.setAttribute("errors", errors);
        }
        return nextPage(pageInfo, "database/util/analyze/step" + value, "database/util/analyze/step" + prev.toString());
      }
      else
      if (source.equals("includeTableUI"))
      {
        dbug("Analyze!handleGoto next = "+ value + ", last = "+prev.toString());

        handleAddEvent(pageInfo, relPos);

        getAnalyzeBean(pageInfo).getCurrentRows();
        return nextPage(pageInfo, "database/util/analyze/step3A", "database/util/analyze/step3");
      }
      else
      if (source.equals("analyzeTableUI"))
      {
        dbug("Analyze!handleGoto next = "+ value + ", last = "+prev.toString());
        dbug("Analyze!handleGoto currentRow set to " + Integer.toString(getAnalyzeBean(pageInfo).getAnalyzeDataSource().getCurrentRow()));
        getAnalyzeBean(pageInfo).getCurrentRows();
        return nextPage(pageInfo, "database/util/analyze/step3", "database/util/analyze/step2");
      }
    }
    // Reached when value is empty or the source is not recognized; no page is named.
    getAnalyzeBean(pageInfo).getCurrentRows();
    return null;
  }


  /**
   * Runs the superclass apply. When the request holds no errors, it clears the session "sqlError",
   * re-publishes the "info" attribute and stays on the submitted page. Otherwise it keeps the page
   * the superclass chose.
   */
  protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
  {
    String pageName   =   super.handleApply(pageInfo);
    HttpServletRequest request     =   pageInfo.getServletRequest();
    HttpSession session     =    request.getSession(true);

    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    Hashtable  errors =    (Hashtable)request.getAttribute("errors");
    // Without errors, clear the SQL error and stay on the submitted page
    if(errors  ==  null  || errors.isEmpty())
    {
         Hashtable  infos = (Hashtable)request.getAttribute("info");
         session.setAttribute("sqlError", null);
         request.setAttribute("info", infos);
         pageName           =   request.getParameter("pageName");
    }

    return pageName;
  }

  protected String getHelpTopic(PageInfo pageInfo)
  {
    return "oemdba_consens_gather_statistics_wizard";
  }

  /**
   * Builds the breadcrumb path from the target links that DBObjectLinkFactory adds, copied into an
   * array in insertion order.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo,links);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Fills the given table in place with msg as main text and a localized INFORMATION title. It
   * stores the table under the session's "errors" key, separate from the wizard's analyzeError
   * table.
   */
  private void putWarningOnSession (HttpServletRequest request,
    String msg, Hashtable warning)
  {
    HttpSession session = request.getSession(true);
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    warning.put("mainText", msg);
    warning.put("titleText", rb.getString("INFORMATION"));
    session.setAttribute("errors", warning);
  }



}
