package oracle.sysman.db.dg.util;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.util.DBVerify;

/**
 *  Remote Control Class
 *  allow instantiation and usage of remote control connection
 **/
public class RemoteCtrl
{
  /**
   * Cache from target name to agent URL. It is keyed by name only, so a cached URL is reused
   * whatever target type a later caller passes. Entries are added but never removed in this class,
   * and live as long as the class.
   */
  private static Hashtable urlHash = new Hashtable();

  /**
   * Allocate an Agent connection
   *
   * @param repConn connection to repository
   * @param targetName target on which to remote control
   * @param targetType type of target
   * @param bundle the resource bundle for localization
   * @return client the EMDClient type for the allocated agent.
   */
  public static EMDClient createRemoteEMDClient(Connection repConn,
                                                String targetName,
                                                String targetType,
                                                ResourceBundle bundle)
                                                throws VxxStandbyException,
                                                SQLException
  {
    // Both values are checked before the cache lookup, so a null name never reaches the Hashtable,
    // which would throw on a null key.
    if ((targetName == null) || (targetType == null))
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RemoteCtrl.createRemoteEMDClient: null targetname or type");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }
    // try to get the URL from the cache before checking the repository
    EMDClient client=null;
    // On a hit the repository is not queried, so an agent URL that has changed since it was cached
    // is not picked up here.
    if (urlHash.containsKey(targetName))
    {
      client = EMDClient.createRemoteEMDClient((String)urlHash.get(targetName));
      return client;
    }

    // look up the agent URL in the repository
    String emdURL = DBVerify.getEmdURL(repConn, targetName, targetType);
    // A missing URL is not cached, so every later call for the same target queries the repository
    // again.
    if (emdURL == null)
    {
      Object[] args = new Object[]{targetName, targetType};
      throw new VxxStandbyException(StandbyUtil.getMessage("NO_EMD_ERROR",
                                                        args,
                                                        bundle));
    }
    urlHash.put(targetName, emdURL);
    client = EMDClient.createRemoteEMDClient(emdURL);

    return client;
  }

  /**
   * Get an Agent URL
   *
   * @param repConn connection to repository
   * @param targetName target on which to remote control
   * @param targetType type of target
   * @return url the Agent URL for the specified target.
   */
  public static String getEmdURL(Connection repConn,
                                 String targetName,
                                 String targetType) throws SQLException
  {
      // Always reads from the repository and neither reads nor fills the URL cache.
      return DBVerify.getEmdURL(repConn, targetName, targetType);
  }

  /**
   * Execute remote operation and return the appropriate array of results
   *
   * @param repConn connection to repository
   * @param targetName target on which to remote control
   * @param targetType type of target
   * @param username user starting the RemoteOp
   * @param password password of the user
   * @param command the remote command
   * @param args arguments for command
   * @param stdin stdin for the command
   * @param bundle the resource bundle for localization
   * @exception VxxStandbyException critical error
   */
  public static RemoteOperationResult remoteOp(Connection repConn,
                                               String targetName,
                                               String targetType,
                                               String username, 
                                               String password, 
                                               String command,
                                               String[] args,
                                               String stdin,
                                               ResourceBundle bundle)
                                               throws VxxStandbyException,
                                               SQLException
  {
      EMDClient client =
        createRemoteEMDClient(repConn, targetName, targetType, bundle);

      // Every caller in this class turns a null result into REMOTE_OP_ERROR.
      if (client == null)
        return null;

      return remoteOp(client, username, password, command, args, stdin);
  }
  
  /**
   * Execute a SQL Plus command on a RAC DB
   *
   * @param repConn connection to repository
   * @param ohome Oracle Home of DB target
   * @param SID Oracle SID of db target
   * @param dbname database name
   * @param osuser OS Username
   * @param ospw OS Password
   * @param dbuser DB Username
   * @param dbpw DB User Password
   * @param target target on which to run the commands
   * @param targettype type of target
   * @param cmds array of SQL commands
   * @param bundle the resource bundle for localization
   * @exception VxxStandbyException critical error
   */
  public static void runRACSql(Connection repConn,
                               String ohome,
                               String SID,
                               String dbname,
                               String osuser, 
                               String ospw,
                               String dbuser,
                               String dbpw,
                               String target,
                               String targettype,
                               String[] cmds,
                               ResourceBundle bundle,
                               String startupOption)
                               throws VxxStandbyException,
                               SQLException
  {

      // SQL errors stop the script here, while SQL*Plus errors are ignored.
      runRACSql(repConn, ohome, SID, dbname, osuser, ospw, dbuser, dbpw,
                target, targettype, cmds, false, true, bundle, startupOption);

  }
  /**
   * Execute a SQL Plus command on a RAC DB
   *
   * @param repConn connection to repository
   * @param ohome Oracle Home of DB target
   * @param SID Oracle SID of db target
   * @param dbname database name
   * @param osuser OS Username
   * @param ospw OS Password
   * @param dbuser DB Username
   * @param dbpw DB User Password
   * @param target target on which to run the commands
   * @param targettype type of target
   * @param cmds array of SQL commands
   * @param ignoresqlerror set to true if SQL errors are to be ignored
   * @param ignoresqlpluserror set to true if SQL Plus errors are to be ignored
   * @param bundle the resource bundle for localization
   * @exception VxxStandbyException critical error
   */
  public static void runRACSql(Connection repConn,
                               String ohome,
                               String SID,
                               String dbname,
                               String osuser, 
                               String ospw,
                               String dbuser,
                               String dbpw,
                               String target,
                               String targettype,
                               String[] cmds,
                               boolean ignoresqlerror,
                               boolean ignoresqlpluserror,
                               ResourceBundle bundle, String startupOption)
                               throws VxxStandbyException,
                               SQLException
  {
    // The ignore flags must be set as Perl globals before any SQL*Plus call in the script, so they
    // come right after the requires.
    String tns = "0";
    String stdin = null;
    String ignore_sql = "";
    String ignore_sqlplus = "";
    if (ignoresqlerror)
      ignore_sql = "$IGNORE_SQL_ERROR = 1;\n";
    if (ignoresqlpluserror)
      ignore_sqlplus = "$IGNORE_SQLPLUS_ERROR = 1;\n";

    // The script shuts the RAC database down, runs the queued SQL as SYSDBA, and then starts it
    // again. If the shutdown fails, the script exits with that code before any SQL runs.
    stdin = 
      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dg/dgutil.pl\";\n" +
      "require \"$ENV{EMDROOT}/sysman/admin/scripts/rac/rac_srvctl.pl\";\n" +
      ignore_sql +
      ignore_sqlplus +
      "&set_env_var('" + perlSingleQuoted(ohome) + "','" +
        perlSingleQuoted(SID) + "');\n" +
      "&get_srvctl_version();\n" +
      "EMD_PERL_DEBUG(\"RAC version = $version\");\n" +
      "$exitCode = shutdown_rac(\"" + perlDoubleQuoted(dbname) + "\");\n" +
      "if ($exitCode) {exit($exitCode)};\n" +
      "EMD_PERL_DEBUG(\"RAC shutdown\");\n";
      
    for (int i = 0; i < cmds.length; i++) {
      stdin = stdin +
        "push(@SQLCMDS, \"" + perlDoubleQuoted(cmds[i]) + "\");\n";
    }
   // The empty third argument runs SQL*Plus without a TNS address. Startup is attempted even after
   // a failed command. Perl's || yields the first true value, so a startup code of 0 with a SQL
   // code of 3 exits with 3.
   stdin = stdin +
     "$sqlExitCode = &executeSQLPlusSYSDBA('" + perlSingleQuoted(dbuser) + "','" +
       perlSingleQuoted(dbpw) + "','');\n" +
   // shut the instance down again if the SQL commands failed
     "if ($sqlExitCode){\n" +
     " @SQLCMDS = ('shutdown immediate');\n" +
     " # Ignore SQL errors here \n" + 
     " $IGNORE_SQL_ERROR = 1; \n" +
     " &executeSQLPlusSYSDBA('" + perlSingleQuoted(dbuser) + "','" +
       perlSingleQuoted(dbpw) + "','');\n" +
     "}\n" +
     "$exitCode = startup_rac('" + perlSingleQuoted(dbname) + "', '" +
       perlSingleQuoted(startupOption) + "');\n" +
     "EMD_PERL_DEBUG(\"RAC started\");\n" +
     "exit($exitCode || $sqlExitCode);\n";

    // The "-" argument makes perl read its program from standard input, which is the stdin string
    // built above.
    String command = "%perlbin%/perl";
    String[] args = new String[]{"-"};

    RemoteOperationResult result  = 
      RemoteCtrl.remoteOp(repConn,
                          target,
                          targettype,
                          osuser,
                          ospw,
                          command,
                          args,
                          stdin,
                          bundle);
    // A null result means no agent client could be created for the target.
    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("RemoteCtrl.runRACSql(): " + result.getOutput());

    int exitval = result.getExitVal();
    // Output that matches a bundle key after trimming is replaced by the localized text. Any other
    // output is reported as it is.
    if (exitval != 0)
    { 
      String out = processOutput(result.getOutput(), bundle);
      throw new VxxStandbyException(out);
    }
  }

  /**
   * Verify host credentials
   *
   * @param repConn the OracleConnection to the repository
   * @param targetInfo the host target to check against
   * @param creds the OS user name and password
   * @param bundle the resource bundle for localization
   * @return whether the credentials were valid
   */
  public static boolean verifyCredentials(Connection repConn,
                                          StandbyTargetInfo targetInfo,
                                          String[] creds,
                                          ResourceBundle bundle)
                                          throws VxxStandbyException,
                                                 SQLException
  {

    // The script does nothing but exit 0, so a zero exit only shows that the agent ran a process
    // under these OS credentials.
    String command = "%perlbin%/perl";
    String[] args = new String[]{""};
    String stdin = "exit 0;\n";

    RemoteOperationResult result;
    result = RemoteCtrl.remoteOp(repConn, targetInfo.targetName,
                                         targetInfo.targetType,
                                         creds[0],
                                         creds[1],
                                         command,
                                         args,
                                         stdin,
                                         bundle);
    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }
    int exitval = result.getExitVal();
    if (exitval != 0)
    {
      String errmsg = result.getOutput();
      // Agent errors with this prefix that end in " 6" or " 7" are treated as rejected credentials
      // and return false. Any other failure is thrown with the raw output.
      if (errmsg.startsWith("Error from external process: ") &&
         (errmsg.endsWith(" 6") || errmsg.endsWith(" 7")))
        return false;
      else
        throw new VxxStandbyException(result.getOutput());
    }
    return true;
  }

  /**
   * Verify that the host user is a DBA member
   *
   * @param repConnEx the OracleConnection to the repository
   * @param request the servlet request obj
   * @param hostName the host target name
   * @param type the target type
   * @param creds the OS user name and password
   * @param bundle the resource bundle for localization
   * @return whether the user is a DBA member
   */
  public static boolean verifyDBACredentials(OracleConnection repConnEx,
                                             HttpServletRequest request, 
                                             String hostName,
                                             String type, 
                                             String[] creds,
                                             ResourceBundle bundle)
                                             throws SQLException,
                                                    ConnectException

  {
    // Find targetInfo for hostName.
    StandbyTargetInfo targetInfo = 
      StandbyTargetService.getHostTargetInfo(repConnEx, hostName);
    // A host that has no discovered target is reported by name before any remote call is made.
    if (targetInfo == null)
    {
      Object[] args = new Object[]{hostName};
      throw new ConnectException(StandbyUtil.getMessage("NO_DISCOVERED_ERROR",
                                                         args,
                                                         bundle));
    }
    try
    {
    return verifyDBACredentials(repConnEx,
                                targetInfo, 
                                creds, 
                                bundle);
    }
    catch (VxxStandbyException e)
    {
      // A message that is literally the text "null" is replaced by the localized remote-op error.
      // Any other message is carried over into the ConnectException.
      if (e.getMessage().equals("null"))
        throw new ConnectException(StandbyUtil.getMessage("REMOTE_OP_ERROR", bundle));
      else
        throw new ConnectException(e.getMessage());
    }
  }

  /**
   * Test whether the host user is a DBA member
   *
   * @param repConn the OracleConnection to the repository
   * @param targetInfo the host target to check against
   * @param creds the OS user name and password
   * @param bundle the resource bundle for localization
   * @return whether the user is a DBA member
   */
  public static boolean verifyDBACredentials(Connection repConn,
                                             StandbyTargetInfo targetInfo, 
                                             String[] creds,
                                             ResourceBundle bundle)
                                             throws VxxStandbyException, 
                                             SQLException,
                                             ConnectException
  {
    String command = "%perlbin%/perl";
    // creds[0] becomes $ARGV[0] in the script, so the DBA check is run for the same OS user that
    // logs in.
    String[] args = new String[]{"-", creds[0]};

    String stdin = 
      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
      "$dba = isDBAMember($ARGV[0]);\n" +
      "print $dba;\n" +
      "exit(0);\n";

    RemoteOperationResult result = null;

    result = RemoteCtrl.remoteOp(repConn,targetInfo.targetName, 
                                 targetInfo.targetType, 
                                 creds[0], creds[1],
                                 command, args,  stdin, bundle);

    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }

    int exitval = result.getExitVal();
    if (exitval != 0)
    {
      String errmsg = result.getOutput();
      // Here the same rejected-credential endings become BAD_HOST_CREDENTIALS_ERROR instead of a
      // false return.
      if (errmsg.startsWith("Error from external process: ") &&
         (errmsg.endsWith(" 6") || errmsg.endsWith(" 7")))
         throw new ConnectException(StandbyUtil.getMessage("BAD_HOST_CREDENTIALS_ERROR", bundle));
      else
        throw new VxxStandbyException(result.getOutput());
    }
    // The match must be exact. The script prints $dba with no newline, so any other text,
    // including "OK" with surrounding whitespace, counts as not a DBA member.
    if (result.getOutput().equals("OK"))
      return true;
    else
      return false;
  }
  /**
   * Shutdown and Startup the DB with optional new lock name space
   *
   * @param repConn the OracleConnection to the repository
   * @param is10i 10i
   * @param targetInfo target of the bounce
   * @param oscreds OS user name and password
   * @param dbcreds DB user name and password
   * @param bundle the resource bundle for localization
   */
  public static void bounceDB(Connection repConn, boolean is10i,
                              StandbyTargetInfo targetInfo,
                              String[] oscreds,
                              String[] dbcreds,
                              ResourceBundle bundle)
                              throws VxxStandbyException, SQLException
  {
      // No lock name space is passed, so the bounce leaves lock_name_space unchanged.
      bounceDB(repConn, is10i, targetInfo, oscreds, dbcreds, null, bundle);
  }

  /**
   * Shutdown and Startup the DB with optional new lock name space
   *
   * @param repConn the OracleConnection to the repository
   * @param is10i 10i
   * @param targetInfo target of the bounce
   * @param oscreds OS user name and password
   * @param dbcreds DB user name and password
   * @param lns optional requested new lock name space
   * @param bundle the resource bundle for localization
   */
  public static void bounceDB(Connection repConn, boolean is10i,
                              StandbyTargetInfo targetInfo,
                              String[] oscreds,
                              String[] dbcreds,
                              String lns,
                              ResourceBundle bundle)
                              throws VxxStandbyException, SQLException
  {
    // All three values are checked even though the TNS address is used only on some paths. A null
    // would be spliced into the Perl source as the text "null" by string concatenation.
    if ((targetInfo.oHome == null) ||
        (targetInfo.SID == null) ||
         (targetInfo.TNSAddress == null))
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("One or more args for remote script are null");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }

    String lnscmd = "";
    // The change is written to the spfile only. It is pushed before the shutdown so it runs while
    // the instance is still up and takes effect on the restart below.
    if (!is10i && (lns != null))
      lnscmd = "push(@SQLCMDS, \"alter system set lock_name_space='" +
                 perlDoubleQuoted(lns) + "' scope=spfile\");\n";
    // Before 10i the instance restarts in nomount, and from 10i on in mount.
    String startupCmd = "push(@SQLCMDS, \"startup nomount\");\n";
    if (is10i)
      startupCmd = "push(@SQLCMDS, \"startup mount\");\n";
    // The connection goes through the target's TNS address unless this is 10i and static
    // registration mode is off.
    String exec_cmd = "&executeSQLPlusSYSDBA('" + perlSingleQuoted(dbcreds[0]) + "','" +
       perlSingleQuoted(dbcreds[1]) + "','');\n";
    if (!is10i || StandbyUtil.getStaticRegMode())
      exec_cmd = "&executeSQLPlusSYSDBA('" + perlSingleQuoted(dbcreds[0]) + "','" +
         perlSingleQuoted(dbcreds[1]) + "','" +
         perlSingleQuoted(targetInfo.TNSAddress) + "');\n";

    // All pushed commands run in push order in the single executeSQLPlusSYSDBA call, so the lock
    // name space change, the shutdown and the startup happen in one SQL*Plus session.
    String stdin = 
      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dg/dgutil.pl\";\n" +
      "$ENV{EMD_PERL_TRACE_LEVEL} = " + StandbyUtil.getDebugLevel() + ";\n" +
      "&set_env_var('" + perlSingleQuoted(targetInfo.oHome) + "','" +
        perlSingleQuoted(targetInfo.SID) + "');\n" +
      lnscmd +
      "push(@SQLCMDS, \"shutdown immediate\");\n" +
      startupCmd + exec_cmd + "exit(0);\n";
      
    String command = "%perlbin%/perl";
    String[] args = new String[]{"-"};

    RemoteOperationResult result  = 
      RemoteCtrl.remoteOp(repConn,
                          targetInfo.targetName,
                          targetInfo.targetType,
                          oscreds[0],
                          oscreds[1],
                          command,
                          args,
                          stdin,
                          bundle);

    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("RemoteCtrl.bounceDB(): " + result.getOutput());

    int exitval = result.getExitVal();
    // mapError always throws, so a nonzero exit never returns normally.
    if (exitval != 0)
    { 
      String out = processOutput(result.getOutput(), bundle);
      mapError(targetInfo.targetName, out, bundle);
    }
  }
  /**
   * Process output
   *
   * @param out original output
   * @param bundle the resource bundle for localization
   * @return the Resource Bundle translated output
   */
  private static String processOutput(String out, ResourceBundle bundle)
  {
    // Without a bundle the output is returned unchanged.
    if (bundle == null)
      return out;
    String convert=null;
    try {
      // The trim lets keys such as ERR_CONNUNKNOWN match even when the agent output carries
      // surrounding whitespace.
      convert = bundle.getString(out.trim());
    } catch (MissingResourceException e)
    {
      convert = null;
    }
    if (convert != null)
      return convert;
    else
      return out;
  }


  /**
   * Shutdown the DB
   *
   * @param repConn the OracleConnection to the repository
   * @param is10i 10i
   * @param targetInfo target info of what is to be shutdown
   */
  public static void shutdownDB(Connection repConn,
                               boolean is10i,
                               StandbyTargetInfo targetInfo,
                               String[] oscreds,
                               String[] dbcreds,
                               ResourceBundle bundle)
                               throws VxxStandbyException, SQLException
  {
    // This sends only this single command through runRemoteOp's SYSDBA wrapper.
    String shutdownCmd = "push(@SQLCMDS, \"shutdown immediate\");\n";
    runRemoteOp(repConn, targetInfo, oscreds, dbcreds, shutdownCmd, is10i, bundle);
  }


  /**
   * StartupDB the DB
   *
   * @param repConn the OracleConnection to the repository
   * @param is10i 10i
   * @param targetInfo target of the startup
   */
  public static void startupDB(Connection repConn, boolean is10i,
                               StandbyTargetInfo targetInfo,
                               String[] oscreds,
                               String[] dbcreds,
                               ResourceBundle bundle)
                               throws VxxStandbyException, SQLException
  {
    // Before 10i the database starts in nomount, and from 10i on in mount, matching bounceDB.
    String startupCmd = "push(@SQLCMDS, \"startup nomount\");\n";
    if (is10i)
      startupCmd = "push(@SQLCMDS, \"startup mount\");\n";
    runRemoteOp(repConn, targetInfo, oscreds, dbcreds, startupCmd, is10i, bundle);
  }
  /**
   * RemoteOp to a DB
   *
   * @param repSess the OracleConnection to the repository
   * @param dbInfo dbinfo target
   * @param configBean configBean
   * @param credsUserName username to be used to get the creds
   * @param cmd remote ops command
   * @param bundle the MRB
   */
  public static void runRemoteDBOp(OracleConnection repSess,
                                   DBInfo dbInfo,
                                   ConfigBean configBean, 
                                   String credsUserName, 
                                   String cmd,
                                   ResourceBundle bundle)
                                   throws VxxStandbyException, SQLException
  {
      // DBInfo name is requested name.
      String name = dbInfo.getName();
      StandbyTargetInfo sinfo;
      InstanceInfo instInfo=null;

      // For RAC use the apply instance's host and SID,
      // otherwise the database's own.
      String host;
      String sid;
      // For RAC the host and SID come from the actual apply instance, not from the database
      // record.
      if (dbInfo.isRAC()) {
         instInfo = dbInfo.getActualApplyInstanceInfo();
         host = instInfo.getHostName();
         sid = instInfo.getSid();
      } else {
         host = dbInfo.getHostName();
         sid = dbInfo.getSid();
      }
      String[] dbCreds, osCreds;
      String errname = null;

      // Lookup targetInfo for host, sid, and oracle_database
      if (dbInfo.isRAC()) {
     
          // For RAC look up the oracle_database target of the apply instance.
          sinfo = StandbyTargetService.
                  getDBTargetInfo(repSess,
                                  instInfo.getHostName(), 
                                  instInfo.getSid(), 
                                  "oracle_database");
          // errname is the name used in user-facing messages: the instance SID for RAC, otherwise
          // the database name.
          errname = instInfo.getSid();
      } else {                            
           sinfo = StandbyTargetService.getDBTargetInfo(repSess, dbInfo);
           errname = dbInfo.getName();
      }
      if (sinfo == null) {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RemoteCtrl.runRemoteDBOp: could not find targetInfo for " + sid);
        Object[] args = new Object[]{errname};
        throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED",args,bundle));
      }    
    
      // Check whether the DB creds registered under requested name.
      dbCreds = configBean.getDBCredMgr().getCredentials(name);
      if (dbCreds == null)
      {
          dbCreds = configBean.getDBCredMgr().getCredentials(sinfo.getTargetName());
          // There are no creds registered for this database. We can't attempt any check
          if (dbCreds == null)
          {
              if (StandbyUtil.logger.isInfoEnabled())
                  StandbyUtil.logger.info("RemoteCtrl.runRemoteDBOp: skipping agent check: no DB creds for " + 
                                          dbInfo.getName());
              throw new VxxStandbyException(StandbyUtil.getMessage("NO_CREDENTIALS_ERROR", bundle) + " " +
                                          errname);
          }
      }

      // Get the host creds for the database.
      osCreds = configBean.getHostCredMgr().getCredentials(dbInfo,
                                                            configBean,
                                                            repSess,
                                                            credsUserName, 
                                                            false);
      // A missing host credential is reported with the host name, which for RAC is the apply
      // instance's host.
      if (osCreds == null)
      {
          if (StandbyUtil.logger.isInfoEnabled())
              StandbyUtil.logger.info("RemoteCtrl.runRemoteDBOp: skipping agent check: no host creds for " + 
                                       dbInfo.getName());
              throw new VxxStandbyException(StandbyUtil.getMessage("NO_CREDENTIALS_ERROR", bundle) + " " +
                                          host);
      }
      RemoteCtrl.runRemoteOp(repSess, sinfo, osCreds, dbCreds, cmd, dbInfo.is10i(), bundle);
  }

  /**
   * RemoteOp to a DB
   *
   * @param repConn the OracleConnection to the repository
   * @param targetInfo target of the remoteOp
   * @param sqlCmd SQL command
   */
  public static void runRemoteOp(Connection repConn,
                                 StandbyTargetInfo targetInfo,
                                 String[] oscreds,
                                 String[] dbcreds,
                                 String sqlCmd,
                                 boolean is10i,
                                 ResourceBundle bundle)
                                 throws VxxStandbyException, SQLException
  {
    // Null values are rejected before the script is built, because string concatenation would
    // write them into the Perl source as the text "null".
    if ((targetInfo.oHome == null) ||
        (targetInfo.SID == null) ||
         (targetInfo.TNSAddress == null))
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("One or more args for remote script are null");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }

    // sqlCmd must be one or more complete Perl statements that push onto @SQLCMDS. They are queued
    // before this call and run in one SQL*Plus session.
    String exec_cmd = "&executeSQLPlusSYSDBA('" + perlSingleQuoted(dbcreds[0]) + "','" +
       perlSingleQuoted(dbcreds[1]) + "','');\n";
    // connect through the TNS address unless 10i without static registration
    if (!is10i || StandbyUtil.getStaticRegMode())
      exec_cmd = "&executeSQLPlusSYSDBA('" + perlSingleQuoted(dbcreds[0]) + "','" +
         perlSingleQuoted(dbcreds[1]) + "','" +
         perlSingleQuoted(targetInfo.TNSAddress) + "');\n";

    String stdin = 
      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dg/dgutil.pl\";\n" +
      "$ENV{EMD_PERL_TRACE_LEVEL} = " + StandbyUtil.getDebugLevel() + ";\n" +
      "&set_env_var('" + perlSingleQuoted(targetInfo.oHome) + "','" +
        perlSingleQuoted(targetInfo.SID) + "');\n" +
      sqlCmd + exec_cmd + "exit(0);\n";
      
    String command = "%perlbin%/perl";
    String[] args = new String[]{"-"};

    RemoteOperationResult result  = 
      RemoteCtrl.remoteOp(repConn,
                          targetInfo.targetName,
                          targetInfo.targetType,
                          oscreds[0],
                          oscreds[1],
                          command,
                          args,
                          stdin,
                          bundle);

    if (result == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("Remote operation had null output.");
      throw new VxxStandbyException(bundle.getString("REMOTE_OP_ERROR"));
    }

    int exitval = result.getExitVal();
    if (exitval != 0)
    { 
      String out = processOutput(result.getOutput(), bundle);
      mapError(targetInfo.targetName, out, bundle);
    }
  }

  /** Execute remote operation and return the appropriate array of results
   * @param client the EMDClient type for the allocated agent.
   */
  public static RemoteOperationResult remoteOp(EMDClient client,
                                               String username,
                                               String password,
                                               String command,
                                               String[] args,
                                               String stdin)
  {
    // This method never throws. Every failure comes back as a result that carries a message and
    // the exit value -1.
    RemoteOperationResult result = null;
    String errMsg = null;
    // -1 marks every failure path, including a positive remote exit code.
    int exitVal = -1;
    try
    {
      ByteArrayInputStream stream = new ByteArrayInputStream(stdin.getBytes());

      RemoteOperationInputStream resultstr = 
        client.remoteOperation(username,
                               password,
                               command,
                               args,
                               stream);

      byte[] buffer = new byte[1024];
      String outputStr = "";
      String tmpStr;
      int nread = 0;
      int val  = 0;

      // When no stream comes back, the result has empty output and exit value 0.
      if (resultstr != null) {
        while ((nread = resultstr.read(buffer, 0, buffer.length)) > 0) {
          tmpStr = new String(buffer, 0, nread);
          outputStr += tmpStr;
        }
        // Only the sign of the remote exit value is kept. A positive code becomes -1, and zero or
        // below leaves 0, so callers testing for nonzero see only the positive codes as failures.
        if (resultstr.getExitVal() > 0)
          val = exitVal;
      }
      errMsg = outputStr;
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RemoteCtrl.remoteOp(): " + errMsg);
      
      result = new RemoteOperationResult(errMsg, val);
    }
    catch (CommException e)
    {
      errMsg = e.getMessage();
      result = new RemoteOperationResult(errMsg, exitVal);
    }
    catch (RemoteOperationException e)
    {
      // The agent's error text is trimmed, so it can match a bundle key in processOutput.
      errMsg = e.getErrMsg().trim();
      result = new RemoteOperationResult(errMsg, exitVal);
    }
    catch (Exception e)
    {
      errMsg = e.getMessage();
      if (errMsg == null)
      {
        // Assigned a fixed key so processOutput can translate it through the bundle when one is
        // present.
        errMsg = "ERR_CONNUNKNOWN";
        exitVal = -1;
      }
      result = new RemoteOperationResult(errMsg, exitVal);
    }
    return result;
  }
  /**
   * Escape a value for use inside a Perl single-quoted string literal
   */
  private static String perlSingleQuoted(String s)
  {
    // A null input stays null, and concatenation then writes it into the script as the text
    // "null".
    if (s == null)
      return null;
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      // Inside Perl single quotes only backslash and the quote itself are special. For example,
      // O'Hara becomes O\'Hara and a\b becomes a\\b.
      if (c == '\\' || c == '\'')
        buf.append('\\');
      buf.append(c);
    }
    return buf.toString();
  }

  /**
   * Escape a value for use inside a Perl double-quoted string literal
   */
  private static String perlDoubleQuoted(String s)
  {
    if (s == null)
      return null;
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      // These four characters are escaped so Perl does not end the string or interpolate
      // variables. For example, p@ss$1 becomes p\@ss\$1.
      if (c == '\\' || c == '"' || c == '$' || c == '@')
        buf.append('\\');
      buf.append(c);
    }
    return buf.toString();
  }

  /**
   * Always throws. SQL*Plus failures are prefixed with the target name and localized text, and any
   * other message is thrown as it is.
   */
  private static void mapError(String name, String msg,
                               ResourceBundle rb) throws VxxStandbyException
  {
    String error = msg;

      if (msg.startsWith("SQLPLUS:"))
      {
        StringBuffer errbuf = new StringBuffer(name + " : " +
                                               StandbyUtil.getMessage("SQLPLUS_ERROR",rb));
        errbuf.append(" ");
        // The text is taken from just after the first colon, which is the one in the "SQLPLUS:"
        // prefix. For example, "SQLPLUS: ORA-01017" on db1 gives "db1 : <SQLPLUS_ERROR>
        // ORA-01017", where the leading space of the remainder is kept.
        errbuf.append(msg.substring(msg.indexOf(':')+1));
        error = errbuf.toString();
      }
      throw new VxxStandbyException(error);
  }
 
}
