package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.RemoteCtrl;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This bean provides Data Guard failover capabilities.
 */

public class FailoverBean extends RoleChangeBean
{
  /**
   * Only FAILTYPE_IMMEDIATE is ever accepted from the request; every other value leaves the
   * default, FAILTYPE_COMPLETE, in place.
   */
  protected static final int FAILTYPE_COMPLETE  = 1;
  protected static final int FAILTYPE_IMMEDIATE = 2;

  /* fail over types -> complete and immediate: 1 = complete, 2 = immediate */
  private int                 m_failoverType    = FAILTYPE_COMPLETE;

  /* whether the tip about refreshing for the latest status is shown */
  private boolean             showTip;

  /* the connection to the primary database */
  private EMConnection        m_primarySession  = null;

  /* name of the logged-in user, used when running the remote operation on the primary */
  private String              m_credsUserName   = null;

  // this is the command sent to the primary database to shutdown it.
  private static String       SHUTDOWN_ABORT_CMD = "push(@SQLCMDS, \"shutdown abort\");\n";

  /**
   * Constructor for the bean. Stores the name of the logged-in user.
   *
   * @param rb DataGuard resource bundle
   * @param pageInfo information regarding the current user interaction
   * @param psite information regarding the primary
   * @param ssite information regarding the standby
   * @param currsess current connection
   * @param bean the configuration bean
   *
   */

  public FailoverBean ( ResourceBundle rb, PageInfo pageInfo, DBInfo psite, DBInfo ssite, EMConnection currsess, ConfigBean bean )
  {
    super(rb, pageInfo, psite, ssite, currsess, bean );
    setRefreshType ( MEDIUM );
    mEvent = "failover";
    HttpServletRequest request = pageInfo.getServletRequest();
    m_credsUserName  = LoginUtil.getUserName ( request );
  }

  /**
   * Method that executes the actions for the failover operation failover to the secondary
   */

  protected void execute()
  {

    if(StandbyUtil.logger.isInfoEnabled())
       StandbyUtil.logger.info("FailoverBean.execute: " + "starting failover...");


    try
    {
      // try to shutdown (abort) the current primary before the failover
      checkPrimary();

      // The second argument is true only for a complete failover, so the immediate type is the
      // only way to pass false here.
      handleDoMove(true, m_failoverType == FAILTYPE_COMPLETE);

      // The new primary is bounced only for a physical role change on a standby that is not 10i.
      if ( !stbySite.is10i() && isPhysicalRC() ) // new primary (old standby) has restarted
      {
        if(StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("FailoverBean::execute(): bouncing old standby/new primary");

        String [] oscreds = hostCredMgr.getCredentialsException(stbySite.getHostName());
        // Database credentials are looked up by site name first; when none are stored there, the
        // lookup falls back to the standby target name.
        String [] dbcreds = dbCredMgr.getCredentials(stbySite.getName());
        if (dbcreds == null)
          {
            dbcreds = dbCredMgr.getCredentialsException(stbyInfo.getTargetName());
          }

        RemoteCtrl.bounceDB(repSess, stbySite.is10i(), stbySite.getDBTargetInfo(m_pageInfo),
                            oscreds, dbcreds, "", m_DGBundle);

      }

    // The number of nextStep calls must match the array built by initSteps. A physical role change
    // has three steps and advances here past the restart step; a logical one has two and does not.
    if ( isPhysicalRC() )
      nextStep();

    // A fixed pause comes before waiting for the new primary, then the progress moves on to the
    // final waiting step.
    sleep(15);
    handleWaitForDR();
    nextStep();
    roleChangeCompleted( StandbyUtil.getMessage("FO_SUCCESS", m_DGBundle)  );
  }
   catch ( SQLException e )
    {
      // SQL and Data Guard errors carry a message meant for the user, so only that message is
      // reported and no stack trace is logged.
      errors.put ( "mainText", e.getMessage() );
      roleChangeCompletedMsg(e.getMessage());
    }
    catch ( VxxStandbyException  e )
    {
      errors.put ( "mainText", e.getMessage() );
      roleChangeCompletedMsg(e.getMessage());
    }
    catch ( Throwable e )
    {
      // Some throwables have a null message; in that case toString() is used so the page still
      // shows the exception class.
      String msg =  null;
      msg = e.getMessage();
      if ( msg == null )
      {
        msg = e.toString();
      }
      errors.put ( "mainText", msg );
      StringWriter stack = new StringWriter ( 1000 );
      e.printStackTrace ( new PrintWriter ( stack ) );
      StandbyUtil.logger.error( stack.toString() );

      roleChangeCompletedMsg(msg);
    }
  }

  /*
    If a connection to the primary was opened, quietly send a shutdown abort command to the
    primary database and close the connection. Failures are only logged, since the command
    may not be executable through the console if the database is restarting or not working properly.
  */
 void checkPrimary()
  {
    // m_primarySession is set by getWarning and stays non-null only when the primary is reachable,
    // not RAC, and has host credentials. So the shutdown abort is sent only if getWarning ran
    // first and kept the connection open.
    if (m_primarySession == null)
      {
        /* The primary is down (crashed) */
        return;
      }

    if(StandbyUtil.logger.isInfoEnabled())
       StandbyUtil.logger.info("FailoverBean.checkPrimary: " + ">>>> shutting down (abort) primary database! ");

    try
      {
        RemoteCtrl.runRemoteDBOp ( repSess, configBean.getConfig().getPrimary(), configBean,
                                 m_credsUserName, SHUTDOWN_ABORT_CMD , m_DGBundle );

        /* Now close the connection no matter what */
        m_primarySession.close();
      }
    catch ( Exception e)
      {
        // Errors are only logged, so failover continues even if the old primary could not be shut
        // down.
        StandbyUtil.logger.error( "Failover.checkPrimary: " + "Exception " + e.getMessage() );
      }

  }


  /**
   * Store failover type of complete or immediate has been selected
   */
  void setFailoverType ( int failoverType )
   {
     m_failoverType = failoverType;
   }

   /**
    * Retrieves the failover mode that the user specified.
    */
   int getFailoverType ()
   {
     return m_failoverType;
   }

  /**
   * Retrieves the header message for this operation.
   */

  public String getHeader ()
  {
    return m_DGBundle.getString("FO_PROCESSING");
  }

  /**
   * Retrieves the title message for this operation.
   * @return the title string
   */

  public String getTitle()
  {
   // The title is built once and cached for later calls.
   if (m_title == null )
   {
     HttpServletRequest request = m_pageInfo.getServletRequest();
     m_title = StandbyUtil.formatOEMTitle(request, getHeader());
   }

   return m_title;
  }

  /**
   * Retrieves the description message for this operation.
   * @return the description string
   */

  public String getDescription()
  {
   Object msgArgs[] = {standbyTarget};
   String msg = MessageFormat.format(m_DGBundle.getString("FO_DESCRIPTION"), msgArgs);
   return msg;
  }


  /**
   * Retrieves the long description message for this operation.
   * @return the description string
   */

  public String getLongDescription()
  {
    return m_DGBundle.getString("SO_LONG_DESCRIPTION");
  }


  /**
   * Retrieves the list of steps that make up this failover operation. this list depends
   * on is we are dealing with physical or logical standbys
   * @return the step descriptions as list of strings (Array)
   */

  protected String [] initSteps()
  {
    // Physical role changes need an extra restart step, giving 3 entries; logical ones get 2.
    // execute advances through exactly this many steps.
    String steps[] = new String [ isPhysicalRC() ? 3 : 2 ];

    int curStep = 0;
    steps [curStep ++] =  m_DGBundle.getString("FO_STEP_FO");
    if ( isPhysicalRC() )
      steps [curStep ++] =  m_DGBundle.getString("FO_STEP_RESTART");

    steps [curStep] =  m_DGBundle.getString("FO_STEP_WAITING");

    return steps;
  }


  /**
   * Returns the destination prefix
   * @return the prefix to the global destination
   */

  public String getDestination()
  {
    return "/console/database/dataguard";
  }

  /**
   * Returns the intro page name.
   * @return the name of the intro page
   */

  public String getPageName()
  {
    return "failoverProcPage";
  }

  public void preChecks ( EMConnection conn )  throws VxxStandbyException
  {
    super.preChecks(conn);

    // On RAC the failover has to go through the instance that is applying redo. If there is none,
    // the operation stops before any change is made.
    if ( stbySite.isRAC() )
    {
      // failover step should be executed on the database through an existing apply instance
      InstanceInfo instInfo = stbySite.getActualApplyInstanceInfo();
      if ( instInfo == null )
        throw new VxxStandbyException(StandbyUtil.getMessage("NO_APPLY_INST", m_DGBundle));
      stbyInfo = instInfo.getDBTargetInfo(m_pageInfo);
    }
    else
    {
      stbyInfo = stbySite.getDBTargetInfo(m_pageInfo);
    }

    // Covers both the RAC and single-instance paths when the target was not discovered.
    if ( stbyInfo == null )
      throw new VxxStandbyException(m_DGBundle.getString("FAILOVER_NOT_DISCOVERED"));
  }


  /**
   * Returns the message for the confirm page.
   *
   * @return the confirm message
   */
  public String getConfirmMsg()
  {
    Object dbArg[] = {standbyTarget};
    return StandbyUtil.getMessage("FAILOVER_CONFIRM", dbArg, m_DGBundle);
  }

  /**
   * Returns the message for the redirect page.
   *
   * @return the redirect message
   */
  public String getRedirectMsg()
  {
    Object dbArg[] = {standbyTarget};
    return StandbyUtil.getMessage("FAILOVER_REDIRECT_MSG", dbArg, m_DGBundle);
  }

  /**
   * Returns the intro message for the progress page.
   *
   * @return the intro message.
   */

  public String getIntroMsg()
  {
    Object dbArg[] = {standbyTarget};

    // failover operation may be applied to both physical/logical standbys
    // provide approriate message for the progress page.
    if ( stbySite.isPhysicalStandby() )
      return StandbyUtil.getMessage("FAILOVER_INTRO_FAIL_PHYSICAL_INFO", dbArg, m_DGBundle);
    else
      return StandbyUtil.getMessage("FAILOVER_INTRO_FAIL_LOGICAL_INFO", dbArg, m_DGBundle);

  }


  /**
   * Returns the title message for the confirm page.
   *
   * @return the title message
   */
  public String getConfirmTitle()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return StandbyUtil.formatOEMTitle(request, getConfirmHeader());
  }

  /**
   * Returns the header message for the confirm page.
   *
   * @return the header message
   */
  public String getConfirmHeader()
  {
    Object dbArg[] = {standbyTarget};
    return StandbyUtil.getMessage("FAILOVER_TITLE", dbArg, m_DGBundle);
  }


  /**
   * Returns the title message for the redirect page.
   *
   * @return the title message
   */
  public String getRedirectTitle()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return StandbyUtil.formatOEMTitle(request, getRedirectHeader());
  }

  /**
   * Returns the header message for the redirect page.
   *
   * @return the header message
   */
  public String getRedirectHeader()
  {
    Object dbArg[] = {standbyTarget};
    return StandbyUtil.getMessage("FAILOVER_REDIRECT_TITLE", dbArg, m_DGBundle);
  }
  /**
   * Returns the page that provides the user with the info about the confirm.
   *
   * @return the confirm page
   */
  public String getPage()
  {
    return "database/dataguard/failover";
  }

  // we can shutdown primary only if host credentials are OK
  public boolean primaryHostCredsOK()
  {
     DBInfo primary = configBean.getConfig().getPrimary();
     String [] creds = configBean.getHostCredMgr().getCredentials(primary, configBean);
     // Null credentials mean the primary cannot be shut down from here.
     return creds != null;
  }

  /*
  * Returns warning messages.
  */

  public Hashtable  getWarning()
  {
    // check if primary database is completely down. There are two possibilities here:
    // 1- the primary is completely down (crashed) - no extra shut is necessary
    // 2- the primary is still started - if it cannot be shut down from here, warn the user
    //    and close the connection.
    m_primarySession =  ConnectionUtil.getDBConnection(m_pageInfo, configBean,
                                       configBean.getConfig().getPrimary());
    if (m_primarySession != null)
      {
        // A RAC primary or one without host credentials cannot be shut down from the console, so
        // the user is warned and the connection is dropped.
        if ( configBean.getConfig().getPrimary().isRAC() || ! primaryHostCredsOK() )
           {
             setWarning(StandbyUtil.getMessage("FAILOVER_CONTEXTDB_WARNING", m_DGBundle) );
             try
               {
                 m_primarySession.close();
               }
             catch (SQLException e)
               {
                 StandbyUtil.logger.error( "Failover.checkPrimary: " + "Exception "+e.getMessage() );
               }
             // Clearing the session makes checkPrimary skip the shutdown abort during execute.
             m_primarySession = null;
         }
       else
         {
           // Keeping the connection open here is what lets checkPrimary shut the primary down
           // later.
           setWarning(StandbyUtil.getMessage("FAILOVER_SHUTDOWN_PRIMARY", m_DGBundle) );
         }
      }

    return super.getWarning();
  }

  public boolean getShowTip()
  {
    return showTip;
  }

  /**
   * Sets up the database login if connected through the standby site,
   * otherwise returns the failover redirect page.
   *
   */

  public String setupRequiredDBLogin () throws VxxStandbyException, SQLException
  {
     // A database login is set up only when the console is connected through the standby site;
     // otherwise the user is sent to the failover redirect page.
     if (isConnectedThruSite(stbySite))
       return setupDBLogin(needStbyLogin(), false);
     else
       return "database/dataguard/failoverRedirect";
  }

  public String getHostLoginMsg(DBInfo info)
  {
    Object args[] = { info.getHostName(), info.getName() };

    if (info.isRAC())
      return StandbyUtil.getMessage("RAC_FAILOVER_HOST_LOGIN_MSG", args, m_DGBundle);
    else
      return StandbyUtil.getMessage("FAILOVER_HOST_LOGIN_MSG", args, m_DGBundle);

  }

  public void processRequestParams(PageInfo pageInfo)
  {
    super.processRequestParams(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String type = request.getParameter("fotype");
    if ( type != null  )
    {
      // A non-numeric value makes parseInt throw NumberFormatException. A value of 1 does not
      // reset a type that was already set to immediate.
      int val = Integer.parseInt( type );
      if (val == FAILTYPE_IMMEDIATE)
      {
        if(StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("FailoverBean.processRequestParams: " + "setting immediate failover type.");
        setFailoverType( val );
      }
    }
  }

}
