/*
 * Decides whether a Data Guard page needs a database or host login, and drives that login flow.
 * needDBLogin and testDBConnection try cached sessions and cached or stored credentials, and may
 * keep the resulting session in the config bean's connection manager. When no source works,
 * getAllDBCreds and getDBCreds call setupDBLogin, setupNodeLogin or setupNodeLoginPrefCreds. These
 * fill the shared ConnectBean through setConnectBean, and buildURL stores a referer and returns a
 * redirect to the connect page. When the form comes back, handleDBLoginConnect or
 * handleHostCredentials verifies it and caches the credentials. They then detach the ConnectBean
 * and return the stored referer through getReferer.
 */
package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class ConnectionUtil
{
  /**
   * Each row gives the instance name in column 0 and its host name in column 1;
   * cleanupInstanceList reads the columns by these positions, so the select list order matters.
   */
  public static final String RAC_INST_LIST_SQL =
    "select instance_name, host_name from gv$instance";

  /**
   * Test if DataGuard login is needed to get.
   * @param  pageInfo
   * @param  configBean
   * @param  targetName
   * @param  targetType
   * @param  saveSess 	true means save the DB connection, false means close the connection
   * @return true if DataGuard login is needed, false if no DataGuard login is needed
   * @throws SQLException
   */
    
  public static boolean needDBLogin(PageInfo pageInfo,ConfigBean configBean,String targetName,String targetType,boolean saveSess)
  throws SQLException
  {
    // Passing a null connect string makes the full overload derive it from the configuration's
    // DBInfo when it needs one.
    return (needDBLogin (pageInfo, configBean, targetName, targetType, saveSess, null));
  }
    
  /**
   * Tries credential sources in order until testDBConnection succeeds: the DG cache entry for the
   * target, every other DG cache entry, the stored credentials for the target, those of the
   * context database, then those of its resolved target. Returns false as soon as a connection
   * works or one is already cached, and true if every source fails or no connect string can be
   * found. Each successful test also caches the working credentials under targetName.
   */
  public static boolean needDBLogin(PageInfo pageInfo,ConfigBean configBean,String targetName,String targetType,
                             boolean saveSess, String connectString) throws SQLException
  {
    boolean needLogin = true;
    DGCredentialsMgr dgCredMgr = configBean.getDBCredMgr();
    DBInfo dbInfo = configBean.getConfig().getDB(targetName);

    // DG target name will not match up with target names of database homes found in cache.
    // Need to change the target name to be the target name associated with this home.
     if (dbInfo != null)
     {
       StandbyTargetInfo  stbyInfo = dbInfo.getDBTargetInfo(pageInfo);

       // If the configuration has no entry for this name, or its target info is unavailable, the
       // original name is kept for all lookups below.
       if(stbyInfo != null && stbyInfo.targetName != null)
       targetName = stbyInfo.targetName;
     }

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConnectionUtil:needDBLogin() looking for target " + targetName);

    String[] creds = dgCredMgr.getCredentials(targetName,targetType,pageInfo);

    // A first element of "0" is treated as needing no login, and the method returns before any
    // connection is tested.
    if(creds != null && creds[0].equals("0"))
    {
      return false;
    }

    // Three-element credentials carry no connect string, so copyCreds appends one as the fourth
    // element, which checkCreds requires. Credentials of any other length are tested as they are.
    if(creds != null && creds.length == 3)
    {
      if(connectString == null && dbInfo != null)
      {
       connectString = StandbyUtil.getConnectString(pageInfo, dbInfo);
      }

       if(! (connectString == null || connectString.length() == 0) )
      {
       //Use credentials copy method which takes ConnectString as well
       creds = copyCreds(creds,connectString);
      }
    }

    // testDBConnection returns false at once if the connection manager already holds a session for
    // targetName, even when creds is null.
    needLogin = testDBConnection(configBean,creds,targetName,true,saveSess);

    if(! needLogin)
    {
     if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("ConnectionUtil:needDBLogin() using creds from target " + targetName + " found in DG cache");

      return false;
    }

    //If we do not have connect string for this DB
    if( connectString == null || connectString.length() == 0 )
    {
     //Get the connect string from the target
      if ( dbInfo != null )
       connectString = StandbyUtil.getConnectString(pageInfo, dbInfo);

       //Could not obtain the connect string for this DB, return true
       if(connectString == null || connectString.length() == 0)
       return true;
    }

    // iterate through DG cache and at this point we need to have
    // connection string and we will have creds copy with ConnectString
    // when we replace the creds in DG cache
    if(needLogin)
    {
        // try creds from DG cache that we have credentials for
        Enumeration credsEnum = dgCredMgr.keys();
        // Keys of the DG credential manager are target names. Each other entry's user, password
        // and role are tried with this database's connect string, and the loop stops at the first
        // that connects. Because the test saves under targetName, credentials borrowed from
        // another database become cached for this one.
        while(credsEnum.hasMoreElements())
            {
           String dbTargetName = (String)credsEnum.nextElement();
           // The target's own entry was already tested above, so it is skipped.
           if(! dbTargetName.equals(targetName))
           {
                creds = (String[])dgCredMgr.get(dbTargetName);
                // Now replace the creds with ConnectString copy
                // then test the DB connection
                needLogin = testDBConnection(configBean,copyCreds(creds,connectString),targetName,true,saveSess);
                if(! needLogin)
                {
                    if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("ConnectionUtil:needDBLogin() using creds from target " + dbTargetName + " found in DG cache");
                    break;
                }
            }
       }
    }

    //check for existing DB credentials
    if(needLogin)
    {
      //get DB credentials
      creds = StandbyUtil.getCredentials(pageInfo,targetName,targetType);

      // Unlike the other stages, these credentials are tested without copyCreds. They pass
      // checkCreds only if the returned array already holds four non-null entries with role
      // SYSDBA.
      needLogin = testDBConnection(configBean,creds,targetName,true,saveSess);

    if(! needLogin)
     {
       if (StandbyUtil.logger.isInfoEnabled())
             StandbyUtil.logger.info("ConnectionUtil:needDBLogin() using creds from target " + targetName + " found in DB cache");
      }
    }

    if (needLogin) {

      //try to use the creds for the context base target name
      DBInfo contextDBInfo = configBean.getContextDBInfo();
      String contextTargetName = contextDBInfo.getName();
      // The context database's credentials are combined with this database's connect string and
      // are still tested and saved under targetName, not the context name.
      creds = StandbyUtil.getCredentials(pageInfo,contextTargetName,contextDBInfo.getTargetType());

      // Now replace the creds with ConnectString copy
      // then test the DB connection
      needLogin = testDBConnection(configBean,copyCreds(creds,connectString),targetName,true,saveSess);

      if(! needLogin)
         {
       if (StandbyUtil.logger.isInfoEnabled())
              StandbyUtil.logger.info("ConnectionUtil:needDBLogin() using creds from target " + contextTargetName + " found in DB cache");
      }
    }

    if (needLogin) {
      //If we have not found the credentials in any of the above stage,
      //try taking the creds for the target for the configBean.contextTargetName
      //It contains the targetname of the instance on that we trying to register
      DBInfo contextDBInfo = configBean.getContextDBInfo();
      // Resolves the context database to its discovered target, whose name can differ from the DG
      // name tried in the previous stage. The stage is skipped when no target info is found.
      StandbyTargetInfo dbTargetInfo =
        contextDBInfo.getDBTargetInfo(pageInfo);
      if (dbTargetInfo  != null) {
        String contextTargetName = dbTargetInfo.getTargetName();
        creds     = StandbyUtil.getCredentials(pageInfo,
                                      contextTargetName,
                                      dbTargetInfo.targetType);
        needLogin = testDBConnection(configBean, copyCreds(creds,connectString), targetName,
                              true, saveSess);
       if(! needLogin)
       {
           if( StandbyUtil.logger.isInfoEnabled())
               StandbyUtil.logger.info("ConnectionUtil:needDBLogin() using creds from target " + contextTargetName + " found in DB cache");
       }
      }
    }
    return needLogin;
  }

  /**
   * Builds a new four-element array from the first three entries plus connectString, dropping any
   * fourth entry of the original. For example {"u","p","SYSDBA","old"} with "cs" gives
   * {"u","p","SYSDBA","cs"}. Null or shorter input yields null, which then fails checkCreds.
   */
  private static String[] copyCreds(String[] origCreds, String connectString)
  {
      if((origCreds != null) && (origCreds.length >= 3))
      {
         String creds[] = new String[4];
         creds[0] = origCreds[0];
         creds[1] = origCreds[1];
         creds[2] = origCreds[2];
         creds[3] = connectString;

         return creds;
      }

    return null;
  }

  /**
   * Accepts only four non-null entries whose role is SYSDBA in any case. "sysdba" passes, while
   * "SYSOPER" or a three-element array do not, and testDBConnection then attempts no connection.
   */
  public static boolean checkCreds(String[] creds)
   {
     if(creds != null && creds.length == 4 && creds[0] !=null &&
        creds[1] !=null && creds[2] != null && creds[3] != null
        && creds[2].equalsIgnoreCase("SYSDBA"))
       return true;
      return false;
   }


  /**
   * Returns false when no login is needed. That is the case when the connection manager already
   * holds a session for targetName, which is refreshed and reused without looking at creds, or
   * when a fresh connection with creds succeeds. Any SQLException, including one from refresh, is
   * recorded as the config bean's last connection error and yields true.
   */
  public static boolean testDBConnection(ConfigBean configBean,String[] creds, String targetName,
                                   boolean saveCreds, boolean saveSess)
  {
     boolean needLogin = true;
     EMConnection sess = null;

    try
    {
      // check for a cached connection
        if ((sess = configBean.getConnMgr().getConnection(targetName)) != null)
      {
        sess.refresh();
        return false;
      }
       //try the creds
      if(checkCreds(creds))
      {
      sess = StandbyUtil.connectDB(creds);
      if(sess != null)
      {
       // Credentials are stored under targetName, whatever target they were originally cached for.
       if (saveCreds)
                configBean.getDBCredMgr().addCredentials(targetName, creds);
             if (saveSess)
             {//save the session
              // Any session already registered for targetName is closed before being replaced; a
              // failure to close it is ignored so the new session is still stored.
              EMConnection oldsess = configBean.getConnMgr().getConnection(targetName);

              // clean out any old session
               if (oldsess != null)
          {
           try
                    {
            oldsess.close();
           }
           catch (SQLException e)
           {
           }
          }

               configBean.getConnMgr().addConnection(targetName, sess);
        }
        else //close the session
        {
         // Without saveSess the connection only proves that the credentials work and is closed at
         // once.
         sess.close();
        }
        needLogin=false;
      }
    }
  }
  catch(SQLException ex)
  {
   configBean.setLastConnExc(ex.getMessage());
   if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConnectionUtil:testDBConnection() SQLException " + ex.toString());
  }
  return needLogin;
 }

 /**
  * Prepares the ConnectBean that the login page works from, creating one and attaching it to the
  * config bean if none exists, so repeated calls overwrite the same bean. Credentials are
  * preloaded through initCreds only when the database's target info is found, with dblogin passed
  * through. Every other field is overwritten, including with null values.
  */
 public static void setConnectBean(ConfigBean bean,DBInfo dbInfo,PageInfo pageInfo,String connstring,String role,
    String header,String  connmsg,int selected,boolean lock, boolean dblogin, boolean handleSkipOnErrors)
 {
  HttpServletRequest  request  = pageInfo.getServletRequest();
  ConnectBean connbean = bean.getConnBean();
  if(connbean == null)
  {
   connbean = new ConnectBean();
   bean.setConnBean(connbean);
  }
   if (dbInfo != null)
     {
       StandbyTargetInfo  stbyInfo = dbInfo.getDBTargetInfo(pageInfo);

       if(stbyInfo != null && stbyInfo.targetName != null)
       connbean.initCreds(pageInfo,stbyInfo.targetName, stbyInfo.targetType,dblogin);

     }
  connbean.setDBInfo(dbInfo);
  connbean.setConnectString(connstring);
  connbean.setRole(role);
  connbean.setTitle(StandbyUtil.formatOEMTitle(request, header));
  connbean.setHeader(header);
  connbean.setConnectMsg(connmsg);
  connbean.setSelectedRole(selected);
  connbean.setRoleDisabled(lock);
  connbean.setHandleSkipOnErrors(handleSkipOnErrors);
  }
    
  /**
   * Prepares a SYSDBA login for one database and returns the URL to redirect to. The connect
   * target is the discovered target name. An undiscovered database raises DB_NOT_DISCOVERED unless
   * both the DGTestMode and RAC modes are on, in which case the DG name is used.
   */
  public static String setupDBLogin(PageInfo pageinfo,ConfigBean bean,DBInfo dbinfo,String event,boolean handleskip)
      throws VxxStandbyException
  {
    StandbyTargetInfo sinfo = dbinfo.getDBTargetInfo(pageinfo);
    String conntarget;
    
    if(sinfo==null)

    {

      // are we in testmode or rac test mode
      if ((StandbyUtil.getDGMode("DGTestMode")) && (StandbyUtil.getDGMode("RAC")) )
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("ConnectionUtil.setupDBLogin:setupDBLogin() db not discovered.");

        conntarget = dbinfo.getName();
      }
      else
      {
      String[] args = new String[1];
      args[0] = dbinfo.getName();
      throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED",args,bean.getBundle()));
      }
    } else
    {
    conntarget = sinfo.targetName;
    }

   String[] loginArg = new String[1];
   loginArg[0] = conntarget;

   String loginHeader  = StandbyUtil.getMessage("LOGIN_DB_TITLE",loginArg, bean.getBundle());
   String loginMsg     = StandbyUtil.getMessage("LOGIN_DB_MSG",loginArg, bean.getBundle());
   String connstring = StandbyUtil.getConnectString(pageinfo,dbinfo);
    // Preselects role index 2 and disables role selection, so the page can only log in as sysdba;
    // dblogin true is handed to initCreds.
    setConnectBean(bean,dbinfo,pageinfo,connstring,"sysdba",loginHeader,loginMsg,2,true,true,handleskip);
    // Set after setConnectBean; handleDBLoginConnect reads it to key the cached credentials and
    // session.
    bean.getConnBean().setConnectTarget(conntarget);
    return buildURL(bean,pageinfo,conntarget,event);
  }

  /**
   * setupNodeLogin() - Generate parameters to redirect users to login page
   *
  */
  public static String setupNodeLogin(PageInfo pageinfo,ConfigBean bean,DBInfo dbinfo,String event,String msg)
     throws VxxStandbyException,SQLException
   {
    // conntarget stays the database name and is only used for the redirect URL. credtarget names
    // what the host credentials are for: the host, or the cluster for RAC.
    String conntarget = dbinfo.getName();
    StandbyTargetInfo sinfo = dbinfo.getDBTargetInfo(pageinfo);

    if(sinfo==null)
    {
    String[] args = new String[1];
    args[0] = dbinfo.getName();
    throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED",args,bean.getBundle()));
    }

    String host = sinfo.hostName;
    String credtarget = host;
    String clustername = sinfo.ClusterName;
    // For RAC, every running instance must also be discovered as a repository database target on
    // its host; the first missing one aborts with INSTANCE_NOT_DISCOVERED. cleanupInstanceList
    // needs a cached database session, so a database login must have happened first. host and
    // clustername were read before sinfo is reassigned in the loop.
    if(dbinfo.isRAC())
    {
     // RAC
     credtarget = clustername;
     Vector instanceList = cleanupInstanceList(dbinfo, bean, pageinfo);
     VxxStandbyException exc = null;
     for (int i = 0; i < instanceList.size(); i++) {
       InstanceInfo instinfo = (InstanceInfo)instanceList.elementAt(i);
       String shost = instinfo.getHostName();
       String sid   = instinfo.getSid();
       sinfo = StandbyTargetService.getDBTargetInfo
                          (StandbyUtil.getRepConnection(pageinfo), shost, sid,
                           "oracle_database");

       if(sinfo==null) {
         String[] args = new String[1];
         args[0] = sid;
         throw new VxxStandbyException
                 (StandbyUtil.getMessage("INSTANCE_NOT_DISCOVERED",args,
	                                         bean.getBundle()));
       }
    }
  }
   String[] loginarg = new String[1];
   loginarg[0] = host;
   String loginheader = null;

   // The cluster title is used only for a non-empty cluster name; credtarget for RAC is the
   // cluster name either way.
   if (dbinfo.isRAC() && (clustername != null) && (!(clustername.equals(""))) )
   {
     loginarg[0] = clustername;
     loginheader = StandbyUtil.getMessage("LOGIN_CLUSTER_TITLE",loginarg, bean.getBundle());
   }
   else
     loginheader = StandbyUtil.getMessage("LOGIN_HOST_TITLE",loginarg, bean.getBundle());
   // No connect string, role or database login flag, since this page collects host credentials
   // rather than a database login.
   setConnectBean(bean,dbinfo,pageinfo,null,null,loginheader,msg,0,false,false,false);
   // When default host credentials are cached under "DGDefaultHostCredentials", user name and
   // password are prefilled and saving them as preferred credentials is switched on.
   String creds[] = bean.getHostCredMgr().getCredentials("DGDefaultHostCredentials");
   if (creds != null)
   {
       bean.getConnBean().setUserName(creds[0]);
       bean.getConnBean().setSecretPassword(creds[1]);
       bean.getConnBean().setSavePrefCreds(true);
   }
   bean.getConnBean().setConnectTarget(credtarget);
   return buildURL(bean,pageinfo,conntarget,event);
  }

   /**
   * setupNodeLoginPrefCreds() - Generate parameters to redirect users to
   * login page for preferred credential enabling.
   *
   */
  public static void setupNodeLoginPrefCreds(PageInfo pageinfo,ConfigBean bean,DBInfo dbinfo)
     throws VxxStandbyException,SQLException
   {
    // Runs the same discovery and RAC instance checks as setupNodeLogin and sets the same
    // credential target. It leaves header and message empty, prefills nothing and returns no URL,
    // so navigation is left to the caller.
    StandbyTargetInfo sinfo = dbinfo.getDBTargetInfo(pageinfo);

    if(sinfo==null)
    {
    String[] args = new String[1];
    args[0] = dbinfo.getName();
    throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED",args,bean.getBundle()));
    }

    String host = sinfo.hostName;
    String credtarget = host;
    String clustername = sinfo.ClusterName;
    if(dbinfo.isRAC())
    {
     // RAC
     credtarget = clustername;
     Vector instanceList = cleanupInstanceList(dbinfo, bean, pageinfo);
     VxxStandbyException exc = null;
     for (int i = 0; i < instanceList.size(); i++) {
       InstanceInfo instinfo = (InstanceInfo)instanceList.elementAt(i);
       String shost = instinfo.getHostName();
       String sid   = instinfo.getSid();
       sinfo = StandbyTargetService.getDBTargetInfo
                          (StandbyUtil.getRepConnection(pageinfo), shost, sid,
                           "oracle_database");

       if(sinfo==null) {
         String[] args = new String[1];
         args[0] = sid;
         throw new VxxStandbyException
                 (StandbyUtil.getMessage("INSTANCE_NOT_DISCOVERED",args,
	                                         bean.getBundle()));
       }
    }
  }

   setConnectBean(bean,dbinfo,pageinfo,null,null,null,null,0,false,false,false);
   bean.getConnBean().setConnectTarget(credtarget);
  }

  /**
   * Stores as referer a URL that replays event, then returns a URL to the "dgConnect" page. For
   * switchover or failover, in any case, the connect URL also carries dbName set to conntarget;
   * other or null events add no parameter. getReferer later returns the stored referer after a
   * successful login.
   */
  public static String buildURL(ConfigBean bean,PageInfo pageinfo,String conntarget,String event)
  {
     //build referer and redirect URL
      String refparam = null;
      String reftarget = null;
      if(event != null &&
        (event.equalsIgnoreCase("switchover") || event.equalsIgnoreCase("failover")))
      {
       refparam = "dbName";
       reftarget = conntarget;
      }

    HttpServletRequest request  = pageinfo.getServletRequest();
    String referer = StandbyUtil.buildRedirectURL(request,event,null,null);

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConnectionUtil:setupDBLogin() referer=" + referer);

    bean.setReferer(referer);
    String url     = StandbyUtil.buildRedirectURL(request,"dgConnect",refparam,reftarget);

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConnectionUtil:setupDBLogin() redirect url=" + url);
    return url;
  }

  /**
   * Binds the submitted form onto the ConnectBean and requires a non-empty user name, then
   * password, before verifying them through the host's agent. Only user name and password are
   * filled; the role and connect string slots stay null. On success the credentials are cached
   * under the connect target and saved through the ConnectBean. The ConnectBean is then detached
   * and the stored referer is returned.
   */
  public static String handleHostCredentials(PageInfo pageinfo,ConfigBean bean)
     throws VxxStandbyException,ConnectException,SQLException
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConnectionUtil.handleHostCredentials");

    HttpServletRequest request  = pageinfo.getServletRequest();
    Hashtable errors = new Hashtable();
    ConnectBean connbean = bean.getConnBean();
    BeanUtils.setPropertiesFromRequest(connbean, request, errors);
    // Binding problems collected in errors go through checkErrors before any field is read.
    StandbyUtil.checkErrors(errors);

    String target = connbean.getConnectTarget();
    String[] creds = new String[4];
    String[] emptycreds = {"0","0","0","0"};

    creds[0] = connbean.getUserName();
    if(creds[0] == null || creds[0].equals(""))
    {
     throw new ConnectException(bean.getBundle().getString("userNameError"));
    }
    else
    {
      creds[1] = connbean.getPassword();
      if(creds[1] == null || creds[1].equals(""))
      {
       throw new ConnectException(bean.getBundle().getString("passwordError"));
      }
    }

    DBInfo dbinfo = connbean.getDBInfo();

    // A ConnectBean whose DBInfo was never set cannot tell RAC from single instance, so it is
    // reported as BAD_HOST_CREDENTIALS_ERROR.
    if(dbinfo == null)
    {
      StandbyUtil.logger.error("ConnectionUtil.handleHostCredentials: null dbinfo");
      errors.put("mainText",StandbyUtil.getMessage("BAD_HOST_CREDENTIALS_ERROR",bean.getBundle()));
      throw new VxxStandbyException(errors);
    }
    boolean isdba = false;
    // For a single instance the credentials are checked against the connect target, which
    // setupNodeLogin set to the host.
    if(!dbinfo.isRAC())
    {
      // Not RAC
      isdba = testCreds(pageinfo,target,connbean,bean.getBundle());
    }
    else
    {
      // RAC
      Vector instanceList = cleanupInstanceList(dbinfo, bean, pageinfo);

      // Each running instance's host is checked, and the credentials are cached per host once its
      // check returns without exception.
      for (int i = 0; i < instanceList.size(); i++)
      {
         // Get the instances and test
         InstanceInfo instInfo = (InstanceInfo)instanceList.elementAt(i);
         String host = instInfo.getHostName();

         try
         {
             isdba = testCreds(pageinfo,host,connbean,bean.getBundle());
             // Save the creds for this host in the cache
             bean.getHostCredMgr().addCredentials(host,creds);
         }
         catch (ConnectException e)
         {
           if (StandbyUtil.logger.isInfoEnabled())
           {
            StandbyUtil.logger.info("ConnectionUtil.handleHostCredentials: exception : " + e.getMessage());
           }

           // Failures are fatal without a master agent or on the master agent's instance
           if ( (dbinfo.getMasterEMDInfo() == null)   || (dbinfo.getMasterEMDInfo().getHostName().equals(host)
             && dbinfo.getMasterEMDInfo().getSid().equals(instInfo.getSid()))     )
           {
             // Rethrowing ends the method before the credentials are cached under the connect
             // target. A failure on any other instance is only logged: that host stays uncached
             // and the loop goes on.
             throw e;
           }
         }
      }
    }

    //else a connection was established
    bean.getHostCredMgr().addCredentials(target,creds);

    connbean.saveCreds(pageinfo);
    // Detaching the ConnectBean makes the next login setup create a fresh one in setConnectBean.
    bean.setConnBean(null);

    return getReferer(bean);
  }

  /**
   * Completes the database login page by binding the form and logging in through the ConnectBean,
   * failing with NO_CONNECTION_ERROR if no connection comes back. The four form values are cached
   * as DG credentials under the connect target, and addDBLogin marks it so getDBCreds skips it
   * later. With save the new connection is kept; otherwise it is closed and a close failure is
   * only logged.
   */
  public static String handleDBLoginConnect(PageInfo pageInfo,
    ConfigBean bean,
    boolean save)
    throws VxxStandbyException,
      ConnectException
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConnectionUtil.handleDBLoginConnect");

    HttpServletRequest request  = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    ConnectBean connbean = bean.getConnBean();
    BeanUtils.setPropertiesFromRequest(connbean, request, errors);
    StandbyUtil.checkErrors(errors);

    EMConnection connection = null;
    connection = connbean.login(pageInfo);

    if (connection == null)
    {
      throw new ConnectException(StandbyUtil.getMessage("NO_CONNECTION_ERROR",bean.getBundle()));
    }

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConnectionUtil.handleDBLoginConnect: connect successful");

    String target = connbean.getConnectTarget();

    // The ConnectBean is detached from the config bean before its fields are read; the local
    // reference keeps them available.
    bean.setConnBean(null);

    String[]  creds = new String[4];

    creds[0] = connbean.getUserName();
    creds[1] = connbean.getPassword();
    creds[2] = connbean.getRole();
    creds[3] = connbean.getConnectString();

    bean.getDBCredMgr().addCredentials(target,creds);
    bean.addDBLogin(target);

    if(save)
    {
    //save the session

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConnectionUtil.handleDBLoginConnect: cache the connection");

    // Stored under the connect target, the same key testDBConnection and cleanupInstanceList look
    // up.
    bean.getConnMgr().addConnection(target, connection);
  }
  else
    {
      try
      {
       connection.close();
      }
      catch(SQLException e)
      {
       StandbyUtil.logger.error("ConnectionUtil.handleDBLoginConnect: SQLException when trying to close connection: " + e.getMessage());
      }
    }

    return getReferer(bean);
  }

  public static String getReferer(ConfigBean bean)
  {
    String referer = bean.getReferer();
    // Falls back to the root path when buildURL never stored a referer.
    if(referer == null) referer = "/";
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConnectionUtil:handleHostCredentials() referer=" + referer);
    return referer;
  }


  /**
   * Checks user name and password against a host target known to the repository, filling only the
   * first two credential slots. The host must be discovered, else HOST_NOT_DISCOVERED is thrown.
   * It must also have an agent whose ping status is up, else NO_AGENT with a retry hint is thrown,
   * naming the agent's host or, without an agent, the target. The result of verifyDBACredentials
   * is returned unchanged.
   */
  public static boolean testCreds(PageInfo pageInfo,String target,ConnectBean connbean,ResourceBundle bundle)
  throws ConnectException
  {
    String[] creds = new String[4];

    creds[0] = connbean.getUserName();
    creds[1] = connbean.getPassword();

    try
    {
      OracleConnection repsess = StandbyUtil.getRepConnection(pageInfo);
      StandbyTargetInfo sinfo = StandbyTargetService.getHostTargetInfo(repsess,target);
      if(sinfo==null)
      {
       String[] hostArg = new String[1];
             hostArg[0] = target;
      throw new ConnectException(StandbyUtil.getMessage("HOST_NOT_DISCOVERED",hostArg,bundle));
    }

    RACEmdInfo emd = RACServices.getEMDFromRep(repsess,sinfo.getTargetName(),sinfo.targetType);
    if (emd == null ||  !emd.pingStatus) {
      Object[] args = new Object[1];
      args[0] = (emd == null ? sinfo.getTargetName() : emd.hostName);
      String msg = StandbyUtil.getMessage("NO_AGENT",args,bundle) +
                                     " " + StandbyUtil.getMessage("RETRY_OPERATION",bundle);
      throw new ConnectException(msg);
    }

    return RemoteCtrl.verifyDBACredentials(repsess,sinfo,creds,bundle);
    }
    catch(SQLException e)
    {
     // Repository and remote errors are all turned into ConnectException, the one checked type
     // callers of this method handle.
     throw new ConnectException(e.getMessage());
    }
    catch(VxxStandbyException e)
    {
      // An exception whose message is the literal text "null" is given the generic REMOTE_OP_ERROR
      // message instead.
      if(e.getMessage().equals("null"))
      {
       throw new ConnectException(StandbyUtil.getMessage("REMOTE_OP_ERROR", bundle));
      }
      else
      throw new ConnectException(e.getMessage());
    }
  }

  /**
   *
   * method used to get credentials for all database targets of the configuration, the primary first
   * and then the standbys.  Returns false when a redirect to the dglogin page was set up.
   */
  public static boolean getAllDBCreds(ConfigBean configBean,PageInfo pageInfo,String  eventName,boolean  skipPrimary)
      throws VxxStandbyException
  {
    HttpServletRequest  request  = pageInfo.getServletRequest();

    if(configBean == null || configBean.getConfig() == null)
    {
         throw new RuntimeException("getAllDBCreds: null ConfigBean");
    }

    ConfigInfo configInfo  = configBean.getConfig();
    Enumeration dbEnum = configInfo.getDBEnum();
    DBInfo dbInfo;
    String dbTargetName;

    // first the primary
    while(dbEnum.hasMoreElements())
    {
        dbInfo = (DBInfo)dbEnum.nextElement();
        dbTargetName = dbInfo.getName();

        // Only the first enabled primary is processed. A disabled or offline primary returns true
        // without checking any standby when skipPrimary is false; with skipPrimary the search
        // moves on.
        if(dbInfo.isPrimary())
        {
             if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DataguardController:getAllDBCreds() primary db=" + dbTargetName);
            if(!dbInfo.isDBEnabled() || dbInfo.isDBOffline())
           {
                if (StandbyUtil.logger.isInfoEnabled())
             StandbyUtil.logger.info("DataguardController:getAllDBCreds() primary disabled or offline=" + dbTargetName);
                if(skipPrimary) continue;
                else return true;
            }

            // skipPrimary doubles as handleSkipOnErrors for the primary's login page. False means
            // a redirect was registered, so the method stops.
            if(!getDBCreds(configBean,pageInfo,dbInfo,eventName, skipPrimary)) return false;
          break;
        }
        }

       // now the standbys
       Enumeration dbEnum1 = configInfo.getDBEnum();
       // A second enumeration is taken because the first loop may have consumed or stopped partway
       // through the first.
       while(dbEnum1.hasMoreElements())
       {
        dbInfo = (DBInfo)dbEnum1.nextElement();
        dbTargetName = dbInfo.getName();

        if(!dbInfo.isPrimary())
       {
            if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DataguardController:getAllDBCreds() standby db=" + dbTargetName);

           if(dbInfo.isDBEnabled() && !dbInfo.isDBOffline())
           {
               // Standbys always allow skipping on errors. The first standby needing a login stops
               // the loop, and the rest are not checked in this call.
               if(!getDBCreds(configBean,pageInfo,dbInfo,eventName, true)) return false;
            }
          else
         {
            if (StandbyUtil.logger.isInfoEnabled())
               StandbyUtil.logger.info("DataguardController:getAllDBCreds() standby disabled or offline=" + dbTargetName);
          }
        }
      }

        // Reached only when every enabled, online database checked has credentials or a session.
        return true;
  }

  /**
   *
   * method used to get credentials for one database target.  It first checks the in-memory cache,
   * then it checks the OMR for the configbeans credentials held by current, logged-in user.  Failing that,
   * redirect to the dglogin page
   */
  public static boolean getDBCreds(ConfigBean configBean,PageInfo pageInfo,DBInfo dbInfo,
                String  eventName,boolean  handleSkipOnErrors)
      throws VxxStandbyException
  {
    HttpServletRequest  request  = pageInfo.getServletRequest();
    ConfigInfo configInfo  = configBean.getConfig();
   String dbTargetName = dbInfo.getName();

      //do we have a creds from this db in in-mem cache
      if(!configBean.isDBLogin(dbTargetName))
      {

    // A target marked by addDBLogin after a completed login page skips all checks. Otherwise
    // needDBLogin runs with saveSess true so a working connection stays cached. A SQLException is
    // only logged and treated like a failed check.
    try
    {
          //test memcache, then check for /add to mem cache creds from omr
          if(!needDBLogin(pageInfo,configBean,dbTargetName,dbInfo.getTargetType(), true)) return true;
    }
    catch(SQLException ex)
    {
          StandbyUtil.logger.error("DataguardController:getDBCreds() SQLException " + ex.toString());
    }

          //the needDBLogin call failed, redirect to login page to get creds
          if (StandbyUtil.logger.isInfoEnabled())
             StandbyUtil.logger.info("DataguardController:getDBCreds() redirecting to dglogin page");

          // setupDBLogin throws VxxStandbyException for an undiscovered database, and that
          // propagates to the caller instead of a redirect.
          String url =  setupDBLogin(pageInfo,configBean,dbInfo,eventName,handleSkipOnErrors);

          if (StandbyUtil.logger.isInfoEnabled())
              StandbyUtil.logger.info("DataguardController:getDBCreds() redirect url=" + url);

          // A PageForward for the URL is registered on the page info with flag true; returning
          // false tells callers such as getAllDBCreds to stop.
          StandbyUtil.setPageForward(pageInfo, new PageForward(url,true));

          return false;
      }
      return true;
  }


  /**
   * Runs needDBLogin only for its side effect of caching working credentials, ignoring its result.
   * It then opens a new connection from the DG credential cache, looked up by DG name and then by
   * discovered target name. Only SYSDBA credentials are used; otherwise, or on SQLException, null
   * is returned. The connection is not added to the connection manager here.
   */
  public static EMConnection getDBConnection(PageInfo pageInfo,ConfigBean bean,DBInfo dbInfo)
  {
    EMConnection conn = null;
    try
    {
    needDBLogin(pageInfo,bean,dbInfo.getName(),dbInfo.getTargetType(),false);
    String[] creds = bean.getDBCredMgr().getCredentials(dbInfo.getName());
    if (creds == null && dbInfo.getDBTargetInfo() != null)
    {
      creds = bean.getDBCredMgr().getCredentials(dbInfo.getDBTargetInfo().getTargetName());
    }
    if (creds != null && creds[2].equalsIgnoreCase("SYSDBA"))
    {
      conn = StandbyUtil.connectDB(creds);

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("ConnectionUtil.getDBConnection: got a connection to " + dbInfo.getName());
      }
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("ConnectionUtil.getDBConnection exception " + e);
    }
    return conn;
  }

  /**
   * Filters the configured instance list down to the instances the database reports as running,
   * keeping the configured order. It needs a discovered database and a session cached under its
   * target name, otherwise VxxStandbyException is thrown.
   */
  public static Vector cleanupInstanceList(DBInfo dbinfo, ConfigBean bean, PageInfo pageinfo)
throws VxxStandbyException, SQLException
  {
    StandbyTargetInfo sinfo = dbinfo.getDBTargetInfo(pageinfo);
    if(sinfo==null)
    {
      String[] args = new String[1];
      args[0] = dbinfo.getName();
      throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED",
							     args,
							     bean.getBundle()));
    }

    EMConnection conn = bean.getConnMgr().getConnection(sinfo.targetName);
    if (conn == null)
      throw new VxxStandbyException(StandbyUtil.getMessage("NO_CONNECTION_ERROR",
							     bean.getBundle()));

    // for each row : 0 = instance_name , 1 : host_name
    String[][] list = StandbyUtil.executeMultiColQuery(conn,
						       RAC_INST_LIST_SQL,2);

    Vector instanceList = dbinfo.getInstanceList();
    Vector newlist      = new Vector();
    VxxStandbyException exc = null;

    for (int i = 0; i < instanceList.size(); i++)
    {
      InstanceInfo instinfo = (InstanceInfo)instanceList.elementAt(i);
      String sid   = instinfo.getSid();
      String host  = instinfo.getHostName();

	// A configured instance is kept at the first row matching both SID and host address. For
	// example, configured orcl1 on nodeA and orcl2 on nodeB against a single row for orcl1 on
	// nodeA give a list holding just orcl1.
	for (int j = 0; j < list.length; j++)
	{
          String  rsid = list[j][0];
	  String rhost = list[j][1];

	  // if on (NT) then compare the instance name (always in caps)
	  // against the SID (just be case insensitive)
	  boolean sidmatch;
	  // The OS test uses the database target's OS; when it is unknown the comparison stays exact.
	  if (sinfo.OS!=null && StandbyUtil.isArchNT(sinfo.OS))
            sidmatch = (rsid.equalsIgnoreCase(sid)?true:false);
	  else
            sidmatch = (rsid.equals(sid)?true:false);

	  // Host names are compared through StandbyUtil.getIPAddr on both sides rather than as text.
	  if (sidmatch &&
	      (StandbyUtil.getIPAddr(rhost).equals(StandbyUtil.getIPAddr(host))))
	  {
            newlist.addElement(instinfo);
	    break;
	    }
	  }
      }

    // The result is a new Vector; the DBInfo's own instance list is left unchanged.
    return newlist;
  }

}
