package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacEmdLocator;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.rac.services.RacServices;
import oracle.sysman.emo.rac.services.RacServicesProcessBean;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.inst.RecoveryMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.rsc.rac.RacServicesMsg;

/*
  ** This class is the conductor of the RACowl mainline code base.  It drives
  ** all user-clicking interaction and extracts/converts data from the front-
  ** end presentation classes (jsp pages, beans) to the back-end logic classes.
 */

public class RacServicesController extends RacBaseController
{

  private ResourceBundle m_racMsgBundle;  // message resource bundle

  public static final java.lang.String RacServicesControllerPath
    = "/console/rac/racServices";

  //  local Category instance for logging
  private static Category s_log = Category.getInstance( "db.rac" );

  /**
  * Get the PageForward URL for the details page
  */
  public String getDetailForwardURL( PageInfo pinfo )
  {
      // The target and type parameters keep the request bound to the same target when the
      // forwarded event arrives.
      HttpServletRequest  req  = pinfo.getServletRequest();
      RacServices                    bean = (RacServices) getServicesBean(pinfo);
      // NOTE: it's necessary to pass the Target and "type" parameters along with
      // events for them to be valid at the time of call.

      return new StringBuffer()
                  .append( req.getRequestURI() )
                  .append( "?event=noLoadDetails" )
                  .append( "&target=" ).append( bean.getTargetName() )
                  .append( "&type=" ).append( bean.getTargetType() )
                  .toString();
  }

  /**
  * Get the PageForward URL for the main page
  */
  public String getMainForwardURL( PageInfo pinfo )
  {
      HttpServletRequest  req  = pinfo.getServletRequest();
      RacServices                    bean = (RacServices) getServicesBean(pinfo);
      // NOTE: it's necessary to pass the Target and "type" parameters along with
      // events for them to be valid at the time of call.

      return new StringBuffer()
                  .append( req.getRequestURI() )
                  .append( "?event=noLoadMain" )
                  .append( "&target=" ).append( bean.getTargetName() )
                  .append( "&type=" ).append( bean.getTargetType() )
                  .toString();
  }

  /**
  * Get the default page to render.
  */
  public String getDefaultPage( PageInfo pinfo )
  {
    setPageTitle( pinfo, LOGIN_PAGE );
    return "/rac/services/servicesCredentials";
  }
  /**
  * Get the default page to render when login fails.
  */
  public String getDefaultWithErrors( PageInfo pinfo )
  {
    RacServices bean = (RacServices) getServicesBean(pinfo);

    //
    // Reset the message box kept in the bean.
    // This ensures that if the user clicks refresh on the instanceList page,
    // it will not continue to post bogus error messages
    //

    if (bean != null)
    {
       // Clears any message left from the last operation so the login page shows only this
       // request's errors.
       bean.resetMsgBox();
    }
    return getDefaultPage( pinfo );
  }
  /**
  * Get the main page
  */
  public String getMainPage( PageInfo pinfo )
  {
    setPageTitle( pinfo, MAIN_PAGE );
    return "/rac/services/servicesMain";
  }

  /**
  * Get the Details page
  */
  public String getDetailsPage( PageInfo pinfo )
  {
    setPageTitle( pinfo, DETAIL_PAGE);
    return "/rac/services/servicesDetail";
  }

  /**
  * Get the Servcies Relocate page
  */
  public String getRelocatePage( PageInfo pinfo )
  {
    setPageTitle( pinfo, RELOCATE_PAGE);
    return "/rac/services/servicesRelocate";
  }

  /**
  * Get the Processing page
  */
  public String getProcessingPage( PageInfo pinfo )
  {
    setPageTitle( pinfo, PROCESS_PAGE );
    return "/rac/services/processingPage";
  }

  /**
  * Get the Confirm Operation page
  */
  public String getConfirmPage( PageInfo pinfo )
  {
    // Set it to DETAIL_PAGE, so that we don't show the credentials page.
    setPageTitle( pinfo, DETAIL_PAGE );
    return "/rac/services/servicesConfirm";
  }

  /*
  ** Handle event based on the parameter name.
  */
  protected String onEvent(String event, PageInfo pinfo)
                                throws ServletException, IOException
  {
    // Start with credentials page

    String newPage = getDefaultPage( pinfo );

    // At the start of each event, get the instance
    // bean with all form parameter assignments. Then for this set of servives,
    // show the page again. This applies to all user events.

    onSubmitForm(pinfo);

    /***************************************************************************
    * CANCEL
    */

    // Handle "cancel" actions (canceling out of each major page)

    if      ( event.equals( "cancel" ) )
    {
      // goto Homepage target
      newPage = onCancel( pinfo );

    }
    else if( event.equals( "cancelDetails" ) )
    {
      // cancel out back to details page
      newPage = onCancelToDetails( pinfo );

    }
    else if( event.equals( "cancelMain" ) )
    {
      // cancel back to main page
      newPage = onCancelToMain( pinfo );

    }

    /***************************************************************************
    * DO-LOAD
    */

    // Handle "doLoad" actions

	if      ( event.equals( "loadMain" ) )
	{
	  newPage = doLoadMain( pinfo );
	}
    else if ( event.equals( "noLoadMain" ) )
    {
      newPage = getMainNoLoad( pinfo );
    }
    else if ( event.equals( "handleDetails" ) )
    {
       newPage = handleDetails( pinfo);
    }
    else if( event.equals( "loadDetails" ) )
	{
	 newPage = doLoadDetails( pinfo );
	}
    else if ( event.equals( "noLoadDetails" ) )
    {
      newPage = getDetailsNoLoad( pinfo );
    }
    else if( event.equals("refresh") )
    {
       newPage = onProcessPageRefresh( pinfo );
    }
    else if( event.equals("endProcess") )
    {
       newPage = onEndProcess( pinfo );
    }


    /***************************************************************************
    * START, STOP, ENABLE, DISABLE (INSTANCE-level)
    */

    // Handle Instance-level start/stop operations

    else if( event.equals( "doEnable" ) )
    {
      newPage = handleEnable( pinfo );

    }
    else if( event.equals( "doDisable" ) )
    {
      newPage = handleDisable( pinfo );

    }
    else if( event.equals( "doStart" ) )
    {
      newPage = handleStart( pinfo );

    }
    else if( event.equals( "doStop" ) )
    {
      newPage = handleStop( pinfo );
    }
    else  if (event.equals("beginRelocate"))
    {
       newPage = beginRelocate(pinfo);
    }

    else if (event.equals( "finishRelocate"))
    {
       newPage = doRelocate(pinfo);
    }

    /***************************************************************************
    * START, STOP, ENABLE, DISABLE (SERVICE-level)
    */

    // Handle Service-level start/stop operations
    else if( event.equals( "doEnableService" ) )
    {
      newPage = handleEnableService( pinfo );

    }
    else if( event.equals( "doDisableService" ) )
    {
      newPage = handleDisableService( pinfo );

    }
    else if( event.equals( "doStartService" ) )
    {
      newPage = handleStartService( pinfo );

    }
    else if( event.equals( "doStopService" ) )
    {
      newPage = handleStopService( pinfo );

    }
    /***************************************************************************
    * OK
    */
    else if( event.equals( "okConfirm" ) )
    {
      newPage = onConfirmOp( pinfo);
    }


    // The cancel events and the remaining events are two separate if chains; an event name appears
    // in only one, so a cancel result is never overwritten by the second chain.
    return newPage;
  }

  /*
  ** Helper function to verify that login credentials have been entered
  ** into the login page.
  */
  private boolean haveLoginCredentials( PageInfo pinfo)
  {
    RacServices bean = null;
    bean = (RacServices) getServicesBean(pinfo);
    bean.saveCreds();

    // saveCreds runs first; both OS user name and password must be non-empty for the login to
    // count.
    if (!bean.getOsUserName().equals("") && !bean.getOsUserPassword().equals(""))
      return true;
    else
      return false;
  }

  public Hashtable getLoginErrors( PageInfo pinfo)
  {
    RacServices bean = null;
    bean = (RacServices) getServicesBean(pinfo);

    Hashtable errors = new Hashtable();

    HttpServletRequest request      = pinfo.getServletRequest();
    // Error text comes from the RecoveryMsg bundle in the request's locale.
    ResourceBundle      msgBundle  =
    ResourceBundle.getBundle( RecoveryMsg.class
                              .getName() , request.getLocale() );

    String emptyErr = msgBundle.getString("ERROR_EMPTY");

    // Only empty strings are reported; a null name or password produces no entry.
    if (bean.getOsUserName() != null  && bean.getOsUserName().equals(""))
      errors.put("OS user name", emptyErr);

    if (bean.getOsUserPassword() != null && bean.getOsUserPassword().equals(""))
      errors.put("OS user password", emptyErr);

    return errors;
  }

  // doLoad goes straight to loading the main page
  protected String onDoLoad(PageInfo pinfo)
  {
    return doLoadMain(pinfo);
  }

  // if there is a credentials bean, fill its fields from the Request
  protected void setCredsBeanInRequest( PageInfo pinfo )
  {
    HttpServletRequest request = pinfo.getServletRequest();
    RacServices bean = (RacServices) getServicesBean(pinfo);
    DBHostCredsBean credsBean = bean.getDBHostCredsBean();

    // if a credentials bean exists, deserialize the credentials fields from the Request
    if (credsBean != null)
    {
      Hashtable errors = new Hashtable();
      // Conversion errors collected here are not used further.
      BeanUtils.setPropertiesFromRequest(credsBean, request, errors);
    }
  }

  /*
  ** Check the credentials and the EMD URL, then start loading the
  ** services list for the main page.
  */

  protected String doLoadMain( PageInfo pinfo )
  {
    HttpServletRequest request = pinfo.getServletRequest();
    // Creates a session if none exists yet, so the cached bean and process table can be stored;
    // the other getSession(true) calls do the same.
    request.getSession( true );

    setCredsBeanInRequest(pinfo);
    //
    // Get OSUserName and Password for these services.
    // These two fields are null for the credentials page.
    //

    if (!haveLoginCredentials(pinfo))
    {
      Hashtable loginErrs = getLoginErrors(pinfo);
      request.setAttribute("msgBox", loginErrs);
      request.setAttribute("messageType", "error");
      return getDefaultWithErrors(pinfo);
    }

    String emdUrl = setEmdUrl(pinfo);

    // An empty URL means no agent could be located; setEmdUrl turns a null result into "".
    if (emdUrl.equals(""))
    {
        setMessage(request, "error", m_racMsgBundle.getString("CONNECTION_ERROR"),
        m_racMsgBundle.getString("NO_EMDS_FOUND") );
        return getDefaultWithErrors(pinfo);
    }

    RacServices bean = null;
    bean = (RacServices) getServicesBean(pinfo);

    if (bean != null)
    {
       // Stamps the time of this load before the background load starts.
       bean.setRefreshTime();

       // Main-page load with a full refresh.
       return processPageLoad(pinfo, bean, true, true);

    }
    else
    {
       return getDefaultPage( pinfo );
    }

  }

  /*
  ** Render the details page without reloading any data.
  */
  protected String getDetailsNoLoad( PageInfo pinfo )
  {
     HttpServletRequest request = pinfo.getServletRequest();
     RacServices bean = (RacServices) getServicesBean(pinfo);

     // A stored message is shown only when both title and text are set, then cleared so that
     // reloading the page does not repeat it.
     if ( (bean.getMsgTitle()!=null) && (bean.getMsg()!= null))
     {
        setMessage(request, bean.getMsgType(), bean.getMsgTitle(),
                   bean.getMsg());
     }

    //
    // Reset the message box kept in the bean.
    // This ensures that if the user clicks refresh on the details page,
    // it will not continue to post bogus error messages.
    //
     bean.resetMsgBox();
    return getDetailsPage( pinfo );
  }

  /*
  ** Render the main page without reloading any data.
  */
  protected String getMainNoLoad( PageInfo pinfo )
  {
     HttpServletRequest request = pinfo.getServletRequest();
     RacServices bean = (RacServices) getServicesBean(pinfo);

     // Same rule as on the details page: show once, then clear.
     if ( (bean.getMsgTitle()!=null) && (bean.getMsg()!= null))
     {
        setMessage(request, bean.getMsgType(), bean.getMsgTitle(),
                   bean.getMsg());
     }

    //
    // Reset the message box kept in the bean.
    // This ensures that if the user clicks refresh on the main page,
    // it will not continue to post bogus error messages.
    //
     bean.resetMsgBox();
    return getMainPage( pinfo );
  }

 /*
  ** Store table index information for service selection as it is received,
  ** and set up page forward information. Page forwarding should be deferred
  ** until the processing in onEvent() is completed; some of the control logic
  ** there depends on the page navigated to in a particular scenario.
  */
  protected String handleDetails( PageInfo pinfo )
  {
     HttpServletRequest request = pinfo.getServletRequest();
     RacServices bean = (RacServices) getServicesBean(pinfo);
     String detailFromMainForwardURL = new StringBuffer()
                  .append( request.getRequestURI() )
                  .append( "?event=loadDetails" )
                  .append( "&target=" ).append( bean.getTargetName() )
                  .append( "&type=" ).append( bean.getTargetType() )
                  .append( "&detailCallPage=main")
                  .toString();
     // NOTE: The '&detailCallPage=main' piece is appended to the end of the URL so that later on (doLoadDetails()),
     //       the full refresh is skipped.
     int selectedIndex = getSelectedServicesIndex(pinfo);

     //store selectedIndex for later -- can't initiate retrieve here, because
     //it would access the wrong selectedIndex (e.g. the next selected from
     //the Services list).  Will need this info to perform the operation.
     bean.setSelectedServiceIndex(selectedIndex);

     setPageForward(pinfo, new PageForward(detailFromMainForwardURL, true));
     // A null page tells the caller to use the PageForward set above instead of rendering a page;
     // the other handlers returning null after setPageForward follow the same rule.
     return null;
  }

  /*
  ** Move one level deeper into services - retrieve its info and get the
  ** page ready for display.
  */

  protected String doLoadDetails( PageInfo pinfo )
  {
     HttpServletRequest request = pinfo.getServletRequest();
     request.getSession( true );
     RacServices bean = (RacServices) getServicesBean(pinfo);
     String service = request.getParameter("service");

     String callingPage = "";
     boolean doFullRefresh=true;

     /*
     ** First check whether user has logged yet.
     */

    if (!haveLoginCredentials(pinfo))
    {
      // Without credentials the user is sent to the login page with no error messages.
      return getDefaultPage( pinfo);
    }

    // Only handleDetails adds detailCallPage=main; every other way in, such as the refresh link,
    // gets a full refresh with a new refresh time.
    callingPage = request.getParameter("detailCallPage");
    if (callingPage == null)
    {
      callingPage = "";
    }

    if (bean != null)
    {
       // A refresh time is set even for a half refresh if none was ever recorded.
       if (bean.getRefreshTime() == null)
       {
          bean.setRefreshTime();
       }
       // Without a "service" parameter, the previously selected service name stays in effect.
       if (service!=null )
       {
          bean.setSelServiceName(service);
       }

       // Check where this request is coming from, for the purpose of whether
       // this is a full or half refresh.  Need to do this because user can
       // come in and refresh at the detail level at any time, NOT just from
       // the main page.

       if (!callingPage.equals("main"))
       {
          doFullRefresh = true;
          bean.setRefreshTime();
       }
       else
       {
          doFullRefresh = false;
       }

       return processPageLoad(pinfo, bean, false, doFullRefresh);
    }
    else
    {
       return getMainPage( pinfo );
    }

  }

  public String processPageLoad(PageInfo pinfo, RacServices bean,
                                boolean loadMainPage, boolean doFullRefresh)
  {

    HttpServletRequest request  = pinfo.getServletRequest();
    RacServicesProcessBean processBean = new RacServicesProcessBean( bean,
                                                loadMainPage, doFullRefresh );
    // Marks the bean as doing a page load; processOperation sets this to true for operations.
    bean.setIsOp(false);  // Not an operation processing

    processBean.startPageLoadProcessing();
    if (s_log.isDebugEnabled())
    {
       s_log.debug("RacServicesController:processPageLoad: started page load process....");
    }
    Hashtable processTable = getProcessTable( pinfo );
    // The process is registered under its id; the id reaches the processing page through the
    // "processId" attribute and comes back with refresh and endProcess.
    processTable.put( processBean.getProcessId(), processBean );

    request.setAttribute("processId",
			processBean.getProcessId());

    return getProcessingPage( pinfo );
  }

  /*
  ** Call doOperation to handle the enable/disable/start/stop operation
  ** for a selected instance or service.
  */
  protected String handleEnable( PageInfo pinfo )
  {
     // Operation codes used throughout: 2 start, 3 stop, 4 enable, 5 disable, and 6 for relocate;
     // the boolean picks service-level rather than instance-level.
     return doOperation( pinfo, 4, false);
  }

  protected String handleDisable( PageInfo pinfo )
  {
     return doOperation( pinfo, 5, false);
  }

  protected String handleStart( PageInfo pinfo )
  {
     return doOperation( pinfo, 2, false);
  }

  protected String handleStop( PageInfo pinfo )
  {
     return doOperation( pinfo, 3, false);
  }

  protected String handleEnableService( PageInfo pinfo )
  {
     return doOperation( pinfo, 4, true);
  }

  protected String handleDisableService( PageInfo pinfo )
  {
     return doOperation( pinfo, 5, true);
  }

  protected String handleStartService( PageInfo pinfo )
  {
     return doOperation( pinfo, 2, true);
  }

  protected String handleStopService( PageInfo pinfo )
  {
     return doOperation( pinfo, 3, true);
  }


  /*
  ** Store the selected instance or service index, then either run the
  ** operation directly (enable/start), show the confirmation page, or,
  ** if the operation is not allowed, use the PageForward mechanism to get
  ** back to the details or main page with a warning.
  */

  private String doOperation( PageInfo pinfo, int opType, boolean isServiceOp)
  {
     HttpServletRequest request = pinfo.getServletRequest();
     request.getSession(true);
     RacServices bean = (RacServices) getServicesBean(pinfo);
     String errMsg = "";
     String errTitle = "";


     /*
     ** Save the selected index to be able to restore it (or use it) in case
     ** of operation error.
     */


    try
    {
       // Instance selection comes from the details table, service selection from the main services
       // table.
       if (!isServiceOp)
       {
          int selectedIndex = getSelectedInstIndex(pinfo);
          bean.setSelectedInstIndex(selectedIndex);

        }
       else
       {
          int selectedIndex = getSelectedServicesIndex( pinfo );
          bean.setSelectedServiceIndex(selectedIndex);
       }
    }
    catch (NumberFormatException e)
    {
      // No valid selection: report the error on the page the request came from
      if (!isServiceOp)
      {
         errTitle = bean.getErrorTitle(opType);
         errMsg = m_racMsgBundle.getString("SELECT_INSTANCE");
         bean.setMsg(errMsg);
         bean.setMsgTitle(errTitle);
         bean.setMsgType("error");
         setPageForward( pinfo, new PageForward(getDetailForwardURL(pinfo), true) );
         return null;
      }
      else
      {
          errTitle = bean.getErrorTitle(opType);
          errMsg = m_racMsgBundle.getString("SELECT_INSTANCE");
          bean.setMsg(errMsg);
          bean.setMsgTitle(errTitle);
          bean.setMsgType("error");
          setPageForward( pinfo, new PageForward(getMainForwardURL(pinfo), true) );
          return null;
       }
    }

     /*
     ** Check whether the operation is allowed at this time.
     ** In the cases where there can be pre-checks, this screening here
     ** avoids the user having to enter parameter information and checks only
     ** to find out at that later time that the operation won't be allowed.
     */

    if (bean.isOpAllowed(opType, isServiceOp))
    {
        // enable (4) and start (2) run without confirmation
        if ((opType == 4) || (opType == 2))
        {
           return processOperation(pinfo, bean, opType, isServiceOp);
        }
        else
        {
           return loadConfPage(pinfo, opType, isServiceOp);
        }
    }
    else
    {
        //Operation is not allowed, so take action on the reason code.
        String notAllowedMsg = bean.getNotAllowedMsg( opType, isServiceOp);
        String notAllowedTitle = bean.getInfoTitle(opType);

        bean.setMsg(notAllowedMsg);
        bean.setMsgTitle(notAllowedTitle);
        bean.setMsgType("warning");
        if (!isServiceOp)
        {
           setPageForward(pinfo, new PageForward(getDetailForwardURL(pinfo), true));
        }
        else
        {
           setPageForward(pinfo, new PageForward(getMainForwardURL(pinfo), true));
        }

        return null;
    }
  }
  /*
  ** Load the confirmation page based on the operation type.
  */

  public String loadConfPage(PageInfo pinfo, int opType, boolean isServiceOp)
  {
     RacServices bean = (RacServices) getServicesBean(pinfo);
     HttpServletRequest request = pinfo.getServletRequest();

     //Set page details
     bean.setOpType(opType);
     // Saved so the later okConfirm event can replay the same operation.
     bean.setIsServiceOp(isServiceOp);

     if (!isServiceOp)
     {
       // Tells the confirmation page which cancel event to post: instance operations return to
       // details, service operations to the main page.
       request.setAttribute("cancelEvent", "cancelDetails");
     }
     else
     {
       request.setAttribute("cancelEvent", "cancelMain");
     }

     return getConfirmPage(pinfo);
  }

  /*
  ** Run the operation stored in the bean once the user has confirmed it.
  */
  public String onConfirmOp(PageInfo pinfo)
  {
     RacServices bean = (RacServices) getServicesBean(pinfo);
     // opType and isServiceOp come from the bean, where loadConfPage put them when the
     // confirmation page was shown.
     return (processOperation(pinfo, bean, bean.getOpType(), bean.isServiceOp()));
  }

  /*
  ** Initiate the start-up of a background processing thread to perform the
  ** desired operation and manipulate data.
  */
  public String processOperation(PageInfo pinfo, RacServices bean, int opType, boolean isServiceOp)
  {
     HttpServletRequest request  = pinfo.getServletRequest();
     RacServicesProcessBean processBean = new RacServicesProcessBean( bean,
                                                       opType, isServiceOp);

     // opType and isServiceOp are stored in the bean as well as in the process bean.
     bean.setIsOp(true);  // Service bean is requiring an operation

     bean.setOpType(opType);
     bean.setIsServiceOp(isServiceOp);
     processBean.startOpProcessing();
     if (s_log.isDebugEnabled())
     {
        s_log.debug("RacServicesController.processOperation: started operation process....");
     }

     Hashtable processTable = getProcessTable( pinfo );
     processTable.put( processBean.getProcessId(), processBean );

     request.setAttribute("processId",
			processBean.getProcessId());

     return getProcessingPage( pinfo );
  }

  /*
  ** Get processTable to store data about long-running processes that need
  ** to be performed across calls to user interface functions.  Each running
  ** process has an entry in the table, which is cleared on completion of
  ** the process.
  */
  protected Hashtable getProcessTable( PageInfo pageInfo )
  {
    // Created on first use and cached under "processTable", so later requests find processes
    // started earlier.
    Hashtable processTable = (Hashtable) getCachedObject( pageInfo, "processTable" );
    if (processTable == null)
    {
      processTable = new Hashtable();
      setCachedObject( pageInfo, "processTable", processTable );
    }
    return processTable;
  }

  /*
  ** Stop processing, and refresh processing page.  Refresh needed since
  ** otherwise, the interim processing page results will remain cached and
  ** redisplayed while the job is performing processing.
  */
  public String onProcessPageRefresh(PageInfo pInfo)
  {
     String dest = null;
     HttpServletRequest request = pInfo.getServletRequest();
     String processId = request.getParameter("processId");
     RacServicesProcessBean processBean = null;

     Hashtable processTable = getProcessTable( pInfo );
     if ( processId != null )
     {
        processBean = (RacServicesProcessBean) processTable.get( processId );
     }
     // A null bean means the id is missing or unknown, including one already removed by
     // onEndProcess; either way, as with a finished process, there is nothing left to wait for.
     if ( processBean == null || processBean.processingDone())
     {
         String pageName = request.getParameter("pageName");
         // pageName must equal "/rac/services/processingPage" for the redirect page to be chosen.
         if (getProcessingPage(pInfo).equals(pageName))
         {
            // Refresh onto processPage should not continue processing -- redirect
            dest = "/rac/services/redirect";
         }
         else
         {
            // If processing page name is not recognized, give log error and go to details page
            if (s_log.isEnabledFor(Priority.ERROR))
            {
               s_log.error("RacServicesController.onProcessPageRefresh: "+
                           "process is done but redirect page name is not recognized.  "+
                           "No redirect done.");
            }
            dest = getDetailsPage(pInfo);
         }
     }
     else
     {
        // Job is still processing -- respond to client but leave it on processing page
        dest = getProcessingPage( pInfo );
     }
     return dest;
  }

  /*
  ** Assemble the various pieces of data related to completion condition to
  ** decide on the page to render.
  ** If no errors occur when called (during doStart, doStop, etc), then
  ** return to details page.  Use the PageForward mechanism to avoid problems
  ** related to the multiple invocations of onEndProcess().
  ** If errors occur, navigate back (using the PageForward mechanism) to main
  ** or details page, where the user can get alerted via information
  ** in the message box, and choose to recover in whatever way is appropriate.
  */
  public String onEndProcess(PageInfo pInfo)
  {
     HttpServletRequest    request                   = pInfo.getServletRequest();
     RacServices           bean                      = (RacServices) getServicesBean(pInfo);
     RacServicesProcessBean processBean              = null;
     boolean               hasErr                    = false;
     boolean               isServiceOp               = false;
     String                processId                 = request.getParameter("processId");
     int opType                                      = 0;

     Hashtable processTable = getProcessTable( pInfo );
     if ( processId != null )
     {
        processBean = (RacServicesProcessBean)processTable.get(processId);
     }
     if( processBean != null )
     {
        // The entry is removed before its results are read, so a repeated endProcess for the same
        // processId finds no bean and takes the "not found" branch below instead of applying the
        // result twice.
        processTable.remove(processId);

        hasErr = false;
        hasErr = processBean.hasError();

        int errType = processBean.getErrorType();
        String errMsg = processBean.getErrorMsg();
        if (s_log.isDebugEnabled())
        {
           s_log.debug("RacServicesController.onEndProcess: hasErr = "+hasErr+", errMsg= "+errMsg+", errType = "+errType);
        }
        // For Operations-related processing ...
        if (processBean.isOpProcess())
        {
           opType = processBean.getOpType();
           isServiceOp = processBean.isServiceOp();

        }

        /*
        ** Operation succeeded
        */
        if (!hasErr)
        {
           if (processBean.isOpProcess()) //Operation succeeded
           {

              String success_msg = bean.getSuccessMsg(opType, isServiceOp);
              String success_title = bean.getSuccessTitle(opType);

              bean.setMsg(success_msg);
              bean.setMsgTitle(success_title);
              bean.setMsgType("info");

              if (!isServiceOp)
              {
                 // Only instance operations update status in place; service operations reload the
                 // whole list instead.
                 bean.updateStatus(opType);

                 setPageForward( pInfo, new PageForward(getDetailForwardURL(pInfo), true) );
                 return null;
              }
              else // Re-obtain services list
              {
                 // A successful service operation does not forward; it starts a fresh main-page
                 // load process and returns the processing page, so the service list reflects the
                 // change.
                 return doLoadMain( pInfo );
              }
          }
          else //operation initial page loading succeeded
          {
            if (processBean.isMainPage())  //initial page load succeeded for main page
            {
               setPageForward( pInfo, new PageForward(getMainForwardURL(pInfo), true) );
               return null;
            }
            else //initial page load succeeded for details page
            {
               setPageForward( pInfo, new PageForward(getDetailForwardURL(pInfo), true) );
               return null;
            }
         }
      }
      /*
      ** Operation failed
      */
      else
      {
         // An Oracle-generated error, either fetchall or op
         String errBoxMsg = "";
         String errBoxTitle = "";
         if (processBean.isOpProcess())     //Operation failed
         {
            // The last argument is true for a failed operation and false for a failed page load.
            errBoxMsg = bean.getErrorMsgForType(errType, errMsg, true);
         }
         else
         {
            errBoxMsg = bean.getErrorMsgForType(errType, errMsg, false);
         }

         errBoxTitle = bean.getErrorTitleForType(errType);
         bean.setMsg(errBoxMsg);
         bean.setMsgTitle(errBoxTitle);
         bean.setMsgType("error");

        if (processBean.isOpProcess()) //Operation failed
        {
            if (!isServiceOp)
            {
               setPageForward( pInfo, new PageForward(getDetailForwardURL(pInfo), true) );
               return null;
            }
            else
            {
               setPageForward( pInfo, new PageForward(getMainForwardURL(pInfo), true) );
               return null;
            }
         }
         else // Failure in Details or Services page loading
         {
            if (!processBean.isMainPage())//initial page load failed for details page
            {
               // The message goes on the request and is also already stored in the bean, which the
               // forwarded main page shows through getMainNoLoad.
               setMessage(request, "error", errBoxTitle, errBoxMsg);
               setPageForward( pInfo, new PageForward(getMainForwardURL(pInfo), true) );
               return null;
            }
            else //initial page load failed for main page
            {
               // A failed main-page load returns to the credentials page, since there is no main
               // page to show yet.
               setMessage(request, "error", errBoxTitle, errBoxMsg);
               return getDefaultWithErrors( pInfo );
            }
         }
      }
    }
    else
    {
        // Process bean could not be found
        if (s_log.isEnabledFor(Priority.ERROR))
        {
           s_log.error("RacServicesController.onEndProcess: processBean is null.");
        }
        // Reached when processId is missing, unknown, or already consumed by an earlier
        // endProcess.
        return getDetailsPage( pInfo );
    }
  }

  /*
  ** Get the information necessary for the relocate page, then
  ** navigate to it.
  */
  protected String beginRelocate(PageInfo pinfo)
  {
     HttpServletRequest request = pinfo.getServletRequest();
     request.getSession( true );
     RacServices bean = (RacServices) getServicesBean(pinfo);
     String errMsg = "";
     String errTitle = "";
     int opType = 6;  // relocate
     String notAllowedMsg = "";
     String notAllowedTitle = "";

     try
     {
        int selectedIndex = getSelectedInstIndex(pinfo);
        bean.setSelectedInstIndex(selectedIndex);
     }
     catch (NumberFormatException e)
     {
        errTitle = bean.getErrorTitle(opType);
        errMsg = m_racMsgBundle.getString("SELECT_INSTANCE");
        bean.setMsg(errMsg);
        bean.setMsgTitle(errTitle);
        bean.setMsgType("error");
        setPageForward( pinfo, new PageForward(getDetailForwardURL(pinfo), true) );
        return null;
     }

     // Read before populateRelocatePage updates the page fields.
     SrvctlServiceInfo serviceInfo = bean.getSelServiceInfo();

     //Set up page fields for later rendering
     bean.populateRelocatePage();

     // Relocation is offered only when there are instances to relocate to and the service is
     // started on the selected instance.
     if (bean.relocateHasInsts() && serviceInfo.isInstStarted(bean.getSelServiceName(),
                             bean.getSelInstName()))
     {
        return getRelocatePage(pinfo);
     }
     //Relocation not allowed on instance
     else
     {
       notAllowedMsg = bean.getNotAllowedMsg(opType, false);
       notAllowedTitle = bean.getInfoTitle(opType);

       bean.setMsg(notAllowedMsg);
       bean.setMsgTitle(notAllowedTitle);
       bean.setMsgType("warning");
       setPageForward(pinfo, new PageForward(getDetailForwardURL(pinfo), true));
       return null;
    }
  }

  /*
  ** Initiate the relocation of the service from the instance specified as source
  ** to the instance specified as destination.  Acquire proper information
  ** for the source and dest instances based on HTML form data for the choice
  ** of instance to relocate to.
  */
  protected String doRelocate(PageInfo pinfo)
  {
     HttpServletRequest request = pinfo.getServletRequest();
     RacServices bean = (RacServices) getServicesBean(pinfo);
     request.getSession( true );
     String errMsg = "";
     String errTitle = "";
     int opType = 6;  // relocate

     try
     {
        int selectedIndex = getSelectedRelocateTargetIndex(pinfo);
        bean.setSelectedRelocateTargetIndex(selectedIndex);

     }
     catch (NumberFormatException e)
     {
        errTitle = bean.getErrorTitle(opType);
        errMsg = m_racMsgBundle.getString("SELECT_INSTANCE");
        bean.setMsg(errMsg);
        bean.setMsgTitle(errTitle);
        bean.setMsgType("error");
        setPageForward( pinfo, new PageForward(getDetailForwardURL(pinfo), true) );
        return null;
     }

     // Relocation always runs as an instance-level operation and has no confirmation step.
     return processOperation(pinfo, bean, opType, false);
  }

  /*
  ** Event handling for cancel - move back to the target's home page
  */

  protected String onCancel( PageInfo pinfo )
  {
     HttpServletRequest request = pinfo.getServletRequest();
     request.getSession( true );
     String target=null;
     String type=null;
     String cancelURL=null;

     target = request.getParameter("target");
     type = request.getParameter("type");
     // Target and type come from the request parameters, not from the bean.
     cancelURL = RacLinkingUtil.getHomepageURL(request.getContextPath(), "doLoad", target,type,"3");
     setPageForward( pinfo, new PageForward(cancelURL, true) );
     return null;
  }

  /*
  ** Event handling for cancel from operations to details
  */

  protected String onCancelToDetails( PageInfo pinfo )
  {
     HttpServletRequest    request = pinfo.getServletRequest();
     request.getSession(true);

     setPageForward( pinfo, new PageForward(getDetailForwardURL(pinfo), true) );
     return null;
  }

  /*
  ** Event handling for cancel to main page.
  */

  protected String onCancelToMain( PageInfo pinfo )
  {
     HttpServletRequest    request = pinfo.getServletRequest();
     request.getSession(true);

     setPageForward( pinfo, new PageForward(getMainForwardURL(pinfo), true) );
     return null;
  }


  /*
  ** Find out if doAll is selected ...
  */
  private boolean getDoAllSelection(PageInfo pinfo)
  {
     HttpServletRequest request = pinfo.getServletRequest();
     String doAll_param = request.getParameter("doAll_check");
     boolean doAll = false;
     // Only the exact string "true" counts; a missing parameter or any other value means false.
     if ((doAll_param != null) && (doAll_param.equals("true")))
     {
        doAll = true;
     }
     return doAll;
  }

  /*
  ** Before navigating to the next page to render, set up attributes that
  ** must be locally cached/set in request object for rendering the next page.
  */
  protected void setRequestAttributes( PageInfo pinfo )
  {
    HttpServletRequest request = pinfo.getServletRequest();
    request.getSession( true );
    String operation = request.getParameter("operation");
    RacServices bean = (RacServices) getServicesBean(pinfo);

    // Makes the bean available to the page under "racServicesBean".
    request.setAttribute(getDefaultBeanName(pinfo), getServicesBean(pinfo));

    // Message bundles for the pages
    request.setAttribute( "racServicesMsgBundle", new BundleDataObject( NLSUtil.getBundle( RacServicesMsg.class
                              .getName(), request ) ) );

    request.setAttribute( "racCommonMsgBundle", new BundleDataObject( NLSUtil.getBundle( RacCommonMsg.class
                              .getName(), request ) ) );

    request.setAttribute("operation", operation);
    request.setAttribute("tipImage", "/em/images/tipicon_status.gif");

    String target = request.getParameter("target");

    if (bean!=null)
    {
      bean.setPageInfo(pinfo);
      // Host credentials are initialized from the request's "target" parameter.
      bean.initHostCreds(target);

      // These refresh links carry no detailCallPage, so using them always causes a full reload.
      request.setAttribute( "refreshDetailsDest",
                       new StringBuffer()
                             .append( request.getRequestURI() )
                             .append( "?event=loadDetails" )
                             .append( "&target=" ).append( bean.getTargetName() )
                             .append( "&type=" ).append( bean.getTargetType() )
                             .toString() );
      request.setAttribute( "refreshMainDest",
                       new StringBuffer()
                             .append( request.getRequestURI() )
                             .append( "?event=loadMain" )
                             .append( "&target=" ).append( bean.getTargetName() )
                             .append( "&type=" ).append( bean.getTargetType() )
                             .toString() );
    }

    // keep a reference to the message bundle in the class instance for direct access
    m_racMsgBundle = NLSUtil.getBundle( RacServicesMsg.class
                        .getName(), request );

    // save a reference to the credentials bean in the request
    request.setAttribute("credsBean", getServicesBean(pinfo));

    // Set online help for the page

    short pageKey = getPageTitle( pinfo );

    // Help topics are keyed by the page title set earlier in this request; the processing page
    // gets none.
    switch (pageKey)
    {
      case MAIN_PAGE:
         Help.setHelpTopic( request, "rac_cs_database_services_page" );
         break;
      case LOGIN_PAGE:
         Help.setHelpTopic( request, "rac_cs_database_services_credentials_page" );
         break;
      case DETAIL_PAGE:
      Help.setHelpTopic( request, "rac_cs_database_service_detail_page" );
         break;
      case RELOCATE_PAGE:
      Help.setHelpTopic( request, "rac_cs_database_service_relocate_page" );
         break;
     default:
        // Unrecogized keyword, do nothing ...
    }

  }

  /*
  ** Class of the page bean
  */
  public Class getBeanClass( PageInfo pinfo )
  {
    return RacServices.class;
  }

  /*
  ** Specify page property attribute (in the session) for the bean.
  */
  protected String getDefaultBeanName( PageInfo pinfo )
  {
    return "racServicesBean";
  }

  /*
  ** Get the page bean with the current page info set on it.
  */
  protected Object getServicesBean( PageInfo pinfo )
  {
    HttpServletRequest  request = pinfo.getServletRequest();
    request.getSession( true );
    RacServices bean =  (RacServices) getBean(pinfo);
    // The current request's page info is set on every access, since the cached bean outlives the
    // request.
    bean.setPageInfo(pinfo);
    return bean;
  }

  /**
   * Returns an bean object for the database login page.
   * If the bean is not already cached, creates one.
   */
  protected Object getBean( PageInfo pinfo )
  {
    HttpServletRequest request = pinfo.getServletRequest();
    request.getSession( true );
    RacServices  obje;

    // if there is a cached object, use it
    obje = (RacServices) getCachedObject( pinfo, getDefaultBeanName( pinfo ) );
    // if there isn't a cached object, create a new one, and initialize/cache it
    if( obje == null )
    {
      try
      {
        // Any exception is logged; if newInstance succeeded but a later step threw, the partly
        // filled bean is returned for this request but not cached.
        obje = (RacServices) getBeanClass(pinfo).newInstance();
        setBeanProperties(pinfo, obje);
        obje.setPageInfo(pinfo);

        // DBName is a dynamic target property, while OracleHome and ClusterName are static ones.
        String dbName = RacTargetUtil.getDynPropValue(pinfo, obje.getTargetName(), obje.getTargetType(),
                                                      "DBName");
        obje.setDbName(dbName);
        String oracleHome = RacTargetUtil.getPropValue(pinfo, obje.getTargetName(), obje.getTargetType(),
                                                       "OracleHome");
        obje.setOracleHome(oracleHome);
        String clusterName = RacTargetUtil.getPropValue(pinfo, obje.getTargetName(), obje.getTargetType(),
                                                        "ClusterName");
        obje.setClusterName(clusterName);
        setCachedObject( pinfo, getDefaultBeanName( pinfo ), obje );
      }
      catch( Exception e )
      {
        RacTargetUtil.logStackTrace(s_log,
          new StringBuffer().append("ERROR in RacServicesController.getBean(): ").append(e.toString()).toString(),  e);
      }
      if( obje != null )
      {
        obje.setPageInfo( pinfo );
      }
    }
    // Null only when the bean class itself could not be instantiated.
    return obje;
  }

  /*
  ** Set the target's EM URL in the bean, for access passim.  This call should
  ** be made up front early in the building process, so that we don't have to bother
  ** about checking whether hasEmdUrl() has been previously called.
  */
  private String setEmdUrl(PageInfo pinfo)
  {
    String emdUrl="";
    RacServices bean = (RacServices) getServicesBean(pinfo);

    if (bean == null)
      return emdUrl;

    HttpServletRequest request = pinfo.getServletRequest();
    request.getSession( true );
    emdUrl = RacEmdLocator.locateRacEMD(pinfo.getServletContext(), request, bean.getTargetName(), bean.getTargetType());

      // Null from the locator becomes "" so callers need only one check.
      if (emdUrl == null)
      {
        emdUrl = "";
        if (s_log.isEnabledFor(Priority.ERROR))
        {
          s_log.error("RacServicesController.setEmdUrl: emdUrl is null.");
        }

    }

    bean.setEmdUrl(emdUrl);

    if (s_log.isDebugEnabled())
    {
        s_log.debug("RacServicesController.setEmdUrl, Emd URL = "+emdUrl);
    }
    return emdUrl;
  }

  /*
  ** Use the current value of the "selectedServicesIndex" property or
  **  "selectedInstIndex" property to get the selected index on the list, since
  **  it may change on the next render by the user (since the form data isn't
  **  actually committed by this point).  The value is set on the page
  **  rendering of the assigned Link (the "next" page in actuality).
  */

  private int getSelectedServicesIndex(PageInfo pinfo)
  {
     HttpServletRequest request = pinfo.getServletRequest();
     // Integer.parseInt throws NumberFormatException for a null or non-numeric parameter;
     // doOperation catches it to report "select an instance".
     String selectedIndexStr = request.getParameter("servicesDataSource:selected");
     int selectedIndex =
       (Integer.parseInt(selectedIndexStr));

     // A negative index is only logged; it is still stored and returned.
     if (selectedIndex < 0)
     {
        s_log.info("## Error: selectedIndex < 0,  = "+selectedIndex);
     }
     // Set this selected value so it will persist
     setSelectedServiceIndex(pinfo, selectedIndex);

     return selectedIndex;
  }

  /*
  ** Store the specified value for the selectedServiceIndex property.
  */
  protected void setSelectedServiceIndex(PageInfo pInfo, int ind)
  {
     RacServices pageBean = (RacServices) getServicesBean(pInfo);
     pageBean.setSelectedServiceIndex(ind);
  }



  /**
   * Use the current value of the "selectedInstIndex" property to get the
   * selected index on the list, since it may change on the next render by
   * the user (from the form data isn't actually committed by this point).  The value
   * is set on the page rendering of the assigned Link (the "next" page in actuality).
   */
  private int getSelectedInstIndex(PageInfo pinfo)
     throws NumberFormatException
  {
     HttpServletRequest request = pinfo.getServletRequest();
     String selectedIndexStr;

     int selectedIndex = -1;

     selectedIndexStr = request.getParameter("serviceDetailDataSource:selected");
     //Doesn't have to be a non-negative number...can't yet be perform the operation, though.
     selectedIndex =
       (Integer.parseInt(selectedIndexStr));


     // A negative instance index is not stored here, but doOperation and beginRelocate store the
     // returned value in the bean anyway.
     if(selectedIndex >= 0)
     {
       // Set this selected value so it will persist
       setSelectedInstIndex(pinfo, selectedIndex);
     }
     else
     {
        s_log.info("## Error: selectedIndex < 0,  = "+selectedIndex);
     }
     return selectedIndex;
  }

  /**
   * Store the specified value for the selectedInstIndex property.
   */
  protected void setSelectedInstIndex( PageInfo pageInfo, int ind )
  {
    RacServices pageBean = (RacServices) getServicesBean(pageInfo);
    pageBean.setSelectedInstIndex(ind);
  }

  /**
   * Use the current value of the "selectedRelocateTargetIndex" property to get the
   * selected index on the target instances list, since it may change on the next render by
   * the user (from the form data isn't actually committed by this point).  The value
   * is set on the page rendering of the assigned Link (the "next" page in actuality).
   */
  private int getSelectedRelocateTargetIndex(PageInfo pinfo)
  {
     HttpServletRequest request = pinfo.getServletRequest();
     String selectedIndexStr;

     selectedIndexStr = request.getParameter("relocateTargetDataSource:selected");
         //Doesn't have to be a non-negative number...can't yet be perform the operation, though.
     int selectedIndex =
       (Integer.parseInt(selectedIndexStr));

    if (selectedIndex < 0)
    {
      s_log.info("## Error: selectedIndex < 0,  = "+selectedIndex);
    }

    // Set this selected value so it will persist
    setSelectedRelocateTargetIndex(pinfo, selectedIndex);

    return selectedIndex;
  }

  /**
   * Store the specified value for the selectedRelocateTargetIndex property.
   */
  protected void setSelectedRelocateTargetIndex( PageInfo pageInfo, int ind )
  {
    RacServices pageBean = (RacServices) getServicesBean(pageInfo);
    pageBean.setSelectedRelocateTargetIndex(ind);
  }

  /**
   * Override LoginControllerTemplate methods
   */

  // isLoginRequired says no login required for this page, not even for 1st time
  public boolean isLoginRequired( PageInfo pageInfo )
  {
    // Credentials are collected on this controller's own credentials page instead.
    return false;
  }

  // Get URL path of this controller
  protected String getControllerURI(PageInfo pinfo)
  {
    String contextPath = pinfo.getServletRequest().getContextPath();
    return new StringBuffer()
    .append(contextPath)
    .append(RacServicesControllerPath)
    .toString();
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {

      Vector links = new Vector();
      RacServices bean = (RacServices) getServicesBean(pageInfo);
      String clusterName = bean.getClusterName();
      String dbName = bean.getTargetName();

      // Falls back to the ClusterName target property when the bean has none.
      if (clusterName == null)
      {
        clusterName = RacTargetUtil.getPropValue(pageInfo,
                                                 bean.getTargetName(),
                                                 bean.getTargetType(),
                                                 "ClusterName");
      }

      if (dbName == null)
      {
        dbName = "";
      }

      RacLinkFactory.addTargetLinks(pageInfo.getServletContext(),
                                    pageInfo.getServletRequest(),
                                    clusterName,
                                    dbName,
                                    3,
                                    links);

      short pageKey = getPageTitle( pageInfo );

      //No links at the process page
      if (pageKey == PROCESS_PAGE)
      {
         return null;
      }
      // The login page gets a credentials crumb pointing to doLoad; other pages get the services
      // crumb, plus details and relocate crumbs as they apply.
      if (pageKey == LOGIN_PAGE)
      {
         Link tmplink = new Link();
         tmplink.setName("Services_Login");

         tmplink.setDestination(getControllerURI(pageInfo) +
                                   "?target=" + bean.getTargetName() +
                                   "&type=" + bean.getTargetType() +
                                   "&event=doLoad");

         tmplink.setText(m_racMsgBundle.getString("SPECIFY_CREDENTIALS_HEADER"));
         links.addElement(tmplink);
      }
      else
      {
         Link tmplink = new Link();
         tmplink.setName("Services");

         tmplink.setDestination(getControllerURI(pageInfo) +
                                   "?target=" + bean.getTargetName() +
                                   "&type=" + bean.getTargetType() +
                                   "&event=loadMain");
         tmplink.setText(m_racMsgBundle.getString("SERVICES_TITLE"));
         links.addElement(tmplink);

         if ( (pageKey==DETAIL_PAGE) || (pageKey==RELOCATE_PAGE))
         {
            tmplink = new Link();
            tmplink.setName("Service_Details");

            tmplink.setDestination(getControllerURI(pageInfo) +
                                   "?event=noLoadDetails" +
                                   "&target=" + bean.getTargetName() +
                                   "&type=" + bean.getTargetType());

            String detailCrumb = bean.getDetailHeaderText();
            tmplink.setText(detailCrumb);
            links.addElement(tmplink);
         }
         if (pageKey == RELOCATE_PAGE)
         {
            tmplink = new Link();
            tmplink.setName("Service_Relocate");

            tmplink.setDestination(getControllerURI(pageInfo) +
                                   "?event=beginRelocate");

            String relCrumb = bean.getRelocateHeaderText();
            tmplink.setText(relCrumb);
            links.addElement(tmplink);
         }
   }

   Link[] path = new Link[links.size()];
   links.copyInto(path);

   return path;
  }


  protected void setPageTitle ( PageInfo page, short s)
  {
    HttpServletRequest request = page.getServletRequest();

    // Stored in the request, so the title lasts only for the current request.
    request.setAttribute(PAGE_TITLE_KEY, new Short(s) );
  }

  protected short getPageTitle( PageInfo page )
  {
    HttpServletRequest request = page.getServletRequest();
    Short s = (Short)request.getAttribute( PAGE_TITLE_KEY );
    // With no title set, both the help topic and the page header behave as for the login page.
    if (s == null)
      s = new Short( LOGIN_PAGE );
    return s;
  } //end getPageTitle


  public String getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle msgBundle =
    ResourceBundle.getBundle( RacServicesMsg.class
                              .getName() , pageInfo.getServletRequest().getLocale() );

    RacServices bean = (RacServices)getServicesBean(pageInfo);

    String text = null;
    short s = getPageTitle( pageInfo );

    switch ( s )
    {

    case MAIN_PAGE:
      text = msgBundle.getString("SERVICES_TITLE");

      break;
    case LOGIN_PAGE:
      text = msgBundle.getString("SPECIFY_CREDENTIALS_HEADER");
      break;
    case DETAIL_PAGE:
      text = bean.getDetailHeaderText();
      break;
    case RELOCATE_PAGE:
      text = bean.getRelocateHeaderText();
      break;
    // The processing header comes from the bean, so it can depend on the running operation.
    case PROCESS_PAGE:
      String pageHeader = bean.getProcessPageHeader();
      text = pageHeader;
      break;
    // Any unknown key yields a null header.
    default:
      text = null;
    }
    return text;
  }

  // Unique numbers identifying each major page of the user interface;
  // stored in the request under PAGE_TITLE_KEY.
  protected static final short MAIN_PAGE     = 0;
  /**
   * Values must stay distinct because they are used as switch cases and compared as Short request
   * attributes.
   */
  protected static final short LOGIN_PAGE    = 1;
  protected static final short DETAIL_PAGE       = 2;
  protected static final short RELOCATE_PAGE    = 3;
  protected static final short PROCESS_PAGE = 4;
  protected static final java.lang.String PAGE_TITLE_KEY = "RacServices.Title";
}
