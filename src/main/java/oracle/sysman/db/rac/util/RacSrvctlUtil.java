package oracle.sysman.db.rac.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Class of utilities used for srvctl command console.
 *
 * It builds perl scripts that drive srvctl and runs them remotely
 * through the EMD agent.
 *
 */
public class RacSrvctlUtil
{
    // ========================================================
    // Strings
    // ========================================================
    public static final String  PERL_BIN = "%perlbin%/perl";

    /**
     * To store the result string returned, each thread its own
     */
    private static ThreadLocal  m_resultStr                        = new ThreadLocal();

    // ========================================================
    // Methods
    // ========================================================

    /**
     * This method returns the service srvctl version.
     * @param oracleHome The oracle home (of the RAC database/CRS)
     * @param emdUrl     The URL of the EMD agent on the RAC node
     * @param osUserName The OS user name
     * @param osUserPass The OS user password
     */
    public static SrvctlServiceInfo getSrvctlVersion(String oracleHome, String emdUrl,String osUserName,String osUserPass)
    {
       int exitCode = 0;

       // No srvctl version is known yet, so this uses the version script instead of the common
       // header.
       String versionScripts = RacSrvctlUtil.createVersionScripts(oracleHome);
       versionScripts = RacSrvctlUtil.appendGlobalFooterScripts(versionScripts);

       exitCode = doRemoteCommand(versionScripts, emdUrl, osUserName, osUserPass, oracleHome);

       // The version result carries the exit code together with the raw output, so the parser can
       // handle both.
       SrvctlServiceInfo versionInfo = new SrvctlServiceInfo((String) m_resultStr.get(), exitCode, -1);
       versionInfo.doParse();
       return versionInfo;
    }


    /**
     * This method retrieves the service instances and its status.
     */
    public static SrvctlServiceInfo getServiceStatus(String srvctlVers, String oracleHome, String dbName, 
                                                     String emdUrl, String osUserName,String osUserPass,Vector servList)
    {
      String statusScripts, configScripts;

      int exitCode = 0;

      // The common header is built once and used for both passes. Each append method returns a new
      // string and leaves commonScripts unchanged.
      String commonScripts = RacSrvctlUtil.createCommonScripts(oracleHome,srvctlVers);

      // First get only the service names
      configScripts = RacSrvctlUtil.appendServiceConfigScripts(commonScripts, dbName, servList);
      configScripts = RacSrvctlUtil.appendGlobalFooterScripts(configScripts);

      // do the remote operation
      exitCode = doRemoteCommand(configScripts, emdUrl, osUserName, osUserPass, oracleHome);

      SrvctlServiceInfo parsedInfo = new SrvctlServiceInfo((String) m_resultStr.get(), exitCode, 0);
      parsedInfo.doParse();
      // If the config pass failed, return its result and skip the status pass.
      if (parsedInfo.hasError())
      {
        return parsedInfo;
      }

      // Now get the status of each of those service names
      if (servList == null || servList.size() == 0)
      {
        // If all the services are to be got (no list, or an empty one, as the config pass
        // reads it), then get the services retreived from "getServiceConfig"
        Vector allServList = parsedInfo.getServiceNames();
        statusScripts = RacSrvctlUtil.appendServiceStatusScripts(commonScripts, dbName, allServList);
      }
      else
      {
        // Else, get the status of services selected by the user
        statusScripts = RacSrvctlUtil.appendServiceStatusScripts(commonScripts, dbName, servList);
      }
      statusScripts = RacSrvctlUtil.appendGlobalFooterScripts(statusScripts);

      // do the remote operation
      exitCode = doRemoteCommand(statusScripts, emdUrl, osUserName, osUserPass, oracleHome);

      // Reuses the object from the config pass and switches its op type to 1 before parsing the
      // status output.
      parsedInfo.setOutputStr((String) m_resultStr.get());
      parsedInfo.setExitCode(exitCode);
      parsedInfo.setOpType(1);
      parsedInfo.doParse();

      return parsedInfo;
    }

    /**
     * This method enables a service
     */
    public static SrvctlServiceInfo doServiceEnable(String srvctlVers, String serviceName, Vector instanceList, String oracleHome, String dbName,
        String emdUrl, String osUserName, String osUserPass, boolean isServiceOp)
    {
      String enableScripts;

      int exitCode = 0;

      String commonScripts = RacSrvctlUtil.createCommonScripts(oracleHome,srvctlVers);
      enableScripts = RacSrvctlUtil.appendServiceEnableScripts(commonScripts, dbName, serviceName, instanceList, isServiceOp);
      enableScripts = RacSrvctlUtil.appendGlobalFooterScripts(enableScripts);

      // do the remote operation
      exitCode = doRemoteCommand(enableScripts, emdUrl, osUserName, osUserPass, oracleHome);

      SrvctlServiceInfo parsedInfo = new SrvctlServiceInfo((String) m_resultStr.get(), exitCode, 4);
      parsedInfo.doParse();

      return parsedInfo;
    }

    /**
     * This method disables a service
     */
    public static SrvctlServiceInfo doServiceDisable(String srvctlVers, String serviceName,Vector instanceList, String oracleHome,String dbName,
        String emdUrl, String osUserName, String osUserPass, boolean isServiceOp)
    {
      String disableScripts;

      int exitCode = 0;

      String commonScripts = RacSrvctlUtil.createCommonScripts(oracleHome,srvctlVers);
      disableScripts = RacSrvctlUtil.appendServiceDisableScripts(commonScripts, dbName, serviceName,instanceList, isServiceOp);
      disableScripts = RacSrvctlUtil.appendGlobalFooterScripts(disableScripts);

      // do the remote operation
      exitCode = doRemoteCommand(disableScripts, emdUrl, osUserName, osUserPass, oracleHome);

      SrvctlServiceInfo parsedInfo = new SrvctlServiceInfo((String) m_resultStr.get(), exitCode, 5);
      parsedInfo.doParse();

      return parsedInfo;
    }


    /**
     * This method starts a service
     */
    public static SrvctlServiceInfo doServiceStart(String srvctlVers, String serviceName,Vector instanceList, String oracleHome,String dbName,
        String emdUrl, String osUserName, String osUserPass, boolean isServiceOp )
    {
      String startScripts;
      int exitCode = 0;

      String commonScripts = RacSrvctlUtil.createCommonScripts(oracleHome,srvctlVers);
      startScripts = RacSrvctlUtil.appendServiceStartScripts(commonScripts, dbName, serviceName,instanceList, isServiceOp);
      startScripts = RacSrvctlUtil.appendGlobalFooterScripts(startScripts);

      // do the remote operation
      exitCode = doRemoteCommand(startScripts, emdUrl, osUserName, osUserPass, oracleHome);

      SrvctlServiceInfo parsedInfo = new SrvctlServiceInfo((String) m_resultStr.get(), exitCode, 2);
      parsedInfo.doParse();

      return parsedInfo;
    }

    /**
     * This method stops a service
     */
    public static SrvctlServiceInfo doServiceStop(String srvctlVers, String serviceName, Vector instanceList,String oracleHome,String dbName,
        String emdUrl, String osUserName, String osUserPass, boolean isServiceOp )
    {
      String stopScripts;
      int exitCode = 0;

      String commonScripts = RacSrvctlUtil.createCommonScripts(oracleHome,srvctlVers);
      stopScripts = RacSrvctlUtil.appendServiceStopScripts(commonScripts, dbName, serviceName,instanceList, isServiceOp);
      stopScripts = RacSrvctlUtil.appendGlobalFooterScripts(stopScripts);

      // do the remote operation
      exitCode = doRemoteCommand(stopScripts, emdUrl, osUserName, osUserPass, oracleHome);

      SrvctlServiceInfo parsedInfo = new SrvctlServiceInfo((String) m_resultStr.get(), exitCode, 3);
      parsedInfo.doParse();

      return parsedInfo;
    }

    /**
     * This method relocates a service
     */
    public static SrvctlServiceInfo doServiceRelocate(String srvctlVers, String serviceName, String fromInstName, String toInstName, 
                                                    String oracleHome, String dbName, String emdUrl, String osUserName, String osUserPass)
    {
      String relocateScripts;
      int exitCode = 0;

      String commonScripts = RacSrvctlUtil.createCommonScripts(oracleHome,srvctlVers);
      relocateScripts = RacSrvctlUtil.appendServiceRelocateScripts(commonScripts, dbName, serviceName,fromInstName,toInstName);
      relocateScripts = RacSrvctlUtil.appendGlobalFooterScripts(relocateScripts);

      // do the remote operation
      exitCode = doRemoteCommand(relocateScripts, emdUrl, osUserName, osUserPass, oracleHome);

      SrvctlServiceInfo parsedInfo = new SrvctlServiceInfo((String) m_resultStr.get(), exitCode, 6);
      parsedInfo.doParse();

      return parsedInfo;
    }


    /**
     * This method retrieves the database status
     */
    public static SrvctlDatabaseInfo getDatabaseStatus(String srvctlVers, String oracleHome, String dbName, 
                                                     String emdUrl, String osUserName,String osUserPass)
    {
      String statusScripts, configScripts;
      int exitCode = 0;
      String commonScripts = RacSrvctlUtil.createCommonScripts(oracleHome,srvctlVers);

      // First get only the database config
      configScripts = RacSrvctlUtil.appendDatabaseConfigScripts(commonScripts, dbName);
      configScripts = RacSrvctlUtil.appendGlobalFooterScripts(configScripts);

      // do the remote operation
      exitCode = doRemoteCommand(configScripts, emdUrl, osUserName, osUserPass, oracleHome);

      SrvctlDatabaseInfo parsedInfo = new SrvctlDatabaseInfo((String) m_resultStr.get(), exitCode, 0);
      parsedInfo.doParse();

      // If the config pass failed, return its result and skip the status pass.
      if (parsedInfo.hasError())
      {
        return parsedInfo;
      }

      // Now get the status this databases
      statusScripts = RacSrvctlUtil.appendDatabaseStatusScripts(commonScripts, dbName);
      statusScripts = RacSrvctlUtil.appendGlobalFooterScripts(statusScripts);

      // do the remote operation
      exitCode = doRemoteCommand(statusScripts, emdUrl, osUserName, osUserPass, oracleHome);

      // Reuses the object from the config pass and switches its op type to 1 before parsing the
      // status output.
      parsedInfo.setOutputStr((String) m_resultStr.get());
      parsedInfo.setExitCode(exitCode);
      parsedInfo.setOpType(1);
      parsedInfo.doParse();

      return parsedInfo;
    }

    /**
     * This method starts up a srvctl database
     */
    public static SrvctlDatabaseInfo doDatabaseStartup(String srvctlVers, String instanceList,String startOption, String connectStr, String dbName, 
        String oracleHome, String emdUrl, String osUserName,String osUserPass)
    {
      String startupScripts ; 
      int exitCode = 0;

      String commonScripts = RacSrvctlUtil.createCommonScripts(oracleHome,srvctlVers);
      startupScripts = RacSrvctlUtil.appendDatabaseStartupScripts(commonScripts, dbName, startOption, connectStr, instanceList);
      startupScripts = RacSrvctlUtil.appendGlobalFooterScripts(startupScripts);

      // do the remote operation
      exitCode = doRemoteCommand(startupScripts, emdUrl, osUserName, osUserPass, oracleHome);

      SrvctlDatabaseInfo parsedInfo = new SrvctlDatabaseInfo((String) m_resultStr.get(), exitCode, 2);
      parsedInfo.doParse();
      return parsedInfo;
    }


    /**
     * This method shuts down a srvctl database
     */
    public static SrvctlDatabaseInfo doDatabaseShutdown(String srvctlVers, String instanceList, String shutdownOption, 
                                 String connectStr, String dbName, String oracleHome, String emdUrl, String osUserName, String osUserPass)
    {
      String shutdownScripts;

      int exitCode = 0;

      String commonScripts = RacSrvctlUtil.createCommonScripts(oracleHome,srvctlVers);
      shutdownScripts = RacSrvctlUtil.appendDatabaseShutdownScripts(commonScripts, dbName, shutdownOption, connectStr, instanceList);
      shutdownScripts = RacSrvctlUtil.appendGlobalFooterScripts(shutdownScripts);

      // do the remote operation
      exitCode = doRemoteCommand(shutdownScripts, emdUrl, osUserName, osUserPass, oracleHome);

      SrvctlDatabaseInfo parsedInfo = new SrvctlDatabaseInfo((String) m_resultStr.get(), exitCode, 3);
      parsedInfo.doParse();

      return parsedInfo;
    }


    /**
     * This method restarts a srvctl database
     */
    public static SrvctlDatabaseInfo doDatabaseRestart(String srvctlVers, String instanceList, String shutdownOptions, 
                                                 String startupOptions, String connectStr,
                                                 String dbName, String oracleHome, String emdUrl, String osUserName, String osUserPass)
    {
      String restartScripts;
      int exitCode = 0;

      String commonScripts = RacSrvctlUtil.createCommonScripts(oracleHome,srvctlVers);
      restartScripts = RacSrvctlUtil.appendDatabaseRestartScripts(commonScripts, 
                                                                dbName, connectStr, shutdownOptions,startupOptions, instanceList);
      restartScripts = RacSrvctlUtil.appendGlobalFooterScripts(restartScripts);

      // do the remote operation
      exitCode = doRemoteCommand(restartScripts, emdUrl, osUserName, osUserPass, oracleHome);

      SrvctlDatabaseInfo parsedInfo = new SrvctlDatabaseInfo((String) m_resultStr.get(), exitCode, 9);
      parsedInfo.doParse();

      return parsedInfo;
    }


    /**
     * Method that appends database startup subroutine  scripts to a script that has 
     * already been constructed
     *
     * @param  inScript   string that contains part of the input shell scripts
     * @param  dbName     the unique name of database to be started up
     * @param  startOption startup instance option
     * @param  connectStr  connect string for SYSDBA
     * @param  sidList    the list of instances on which the database is to be started
     * @return outScript  input script appended with the scripts for starting up
     *                  database accordingly
     */
    public static String appendDatabaseStartupScripts(String inScript, 
                                                    String dbName,
                                                    String startOption,
                                                    String connectStr,
                                                    String sidList)
    {
      StringBuffer outScript = new StringBuffer(inScript);

      String doAll = "false";
      // sidList must not be null, because trim is called on it. A blank list means all instances.
      // The doAll flag is passed to perl as the quoted string "true" or "false".
      if (sidList.trim().equals(""))
      {
        doAll = "true";
      }

      // No newline follows the statement. The next appended text follows the semicolon on the same
      // line, which perl accepts.
      outScript.append
        (
         (new StringBuffer())
             .append("$errCode=startup_rac(")
             .append(dq(dbName)).append(",")
             .append(dq(startOption)).append(",")
             .append(dq(connectStr)).append(",")
             .append(dqescdq(sidList)).append(",")
             .append(dq(doAll))
             .append(");")
             .toString()
        );

      return outScript.toString();
    }

    /**
     * Method that appends database shutdown subroutine scripts to a script that has 
     * already be constructed.
     *
     * @param  inScript      string that contains part of the input shell scripts
     * @param  dbName        the unique name of database to be shutdown
     * @param  stopOption    shutdown instance option
     * @param  connectStr    connect string for SYSDBA
     * @param  sidList       the list of instances on which the database is to be stopped
     * @return outScript     the input script appended with the scripts for shutting down
                             the database accordingly
     */
    public static String appendDatabaseShutdownScripts(String inScript, 
                                                      String dbName,
                                                      String stopOption,
                                                      String connectStr,
                                                      String sidList)
    {
      StringBuffer outScript = new StringBuffer(inScript);

      String doAll = "false";
      // Same rule as startup: sidList must be non-null, and a blank list means all instances.
      if (sidList.trim().equals(""))
      {
        doAll = "true";
      }

      outScript.append
        ((new StringBuffer())
           .append("$errCode=shutdown_rac(")
           .append(dq(dbName)).append(",")
           .append(dq(stopOption)).append(",")
           .append(dq(connectStr)).append(",")
           .append(dqescdq(sidList)).append(",")
           .append(dq(doAll))
           .append(");")
           .toString()
        );

      return outScript.toString();
    }


    /**
     * Method that appends database restart subroutine scripts to a script that has 
     * already be constructed.
     *
     * @param  inScript        string that contains part of the input shell scripts
     * @param  dbName          the unique name of database to be restarted
     * @param  connectStr      connect string for SYSDBA
     * @param  stopOption      shutdown normal, transactional etc. option
     * @param  startOption     startup nomount, mount, etc. option
     * @param  sidList         the list of instances on which the database is to be restarted
     * @return outScript       input script appended with the scripts for 
     *                        database restarting accordingly
     */
    public static String appendDatabaseRestartScripts(String inScript, 
                                                      String dbName,
                                                      String connectStr,
                                                      String stopOption,
                                                      String startOption,
                                                      String sidList
                                                      )
    {
      StringBuffer outScript = new StringBuffer(inScript);

      String doAll = "false";
      // Same rule as startup: sidList must be non-null, and a blank list means all instances.
      if (sidList.trim().equals(""))
      {
        doAll = "true";
      }

      // Shutdown must come before startup, and both use the same instance list and doAll flag.
      // Startup runs whatever shutdown returned, and only startup's code reaches the exit status.
      outScript.append
        ((new StringBuffer())
          .append("$errCode=shutdown_rac(")
          .append(dq(dbName)).append(",")
          .append(dq(stopOption)).append(",")
          .append(dq(connectStr)).append(",")
          .append(dqescdq(sidList)).append(",")
          .append(dq(doAll))
          .append(");")
          .toString()
         );
      outScript.append
        ((new StringBuffer())
              .append("$errCode=startup_rac(")
          .append(dq(dbName)).append(",")
          .append(dq(startOption)).append(",")
          .append(dq(connectStr)).append(",")
          .append(dqescdq(sidList)).append(",")
          .append(dq(doAll))
          .append(");")
          .toString()
         );

      return outScript.toString();
    }

    /**
     * Method that appends database status retrieval subroutine scripts to a script
     * that has already been constructed
     *
     * @param  inScript        string that contains part of the input shell scripts
     * @param  dbName          the unique name of database
     * @return outScript       input script appended with the database status retrieval scripts
     */
    public static String appendDatabaseStatusScripts(String inScript, String dbName)
    {
      StringBuffer outScript = new StringBuffer(inScript);

      outScript.append
        ((new StringBuffer())
              .append("$errCode=get_db_status(")
          .append(dq(dbName)).append(");\n")
          .toString()
         );

      return outScript.toString();
    }


    /**
     * Method that appends database config retrieval subroutine scripts to a script
     * that has already been constructed
     *
     * @param  inScript        string that contains part of the input shell scripts
     * @param  dbName          the unique name of database
     * @return outScript       input script appended with the database config retrieval scripts
     */
    public static String appendDatabaseConfigScripts(String inScript, String dbName)
    {
      StringBuffer outScript = new StringBuffer(inScript);

      outScript.append
        ((new StringBuffer())
              .append("$errCode=get_db_config(")
          .append(dq(dbName)).append(");\n")
          .toString()
         );

      return outScript.toString();
    }


    /**
     * Method that appends service status retrieval subroutine scripts to a script
     * that has already been constructed
     *
     * @param  inScript        string that contains part of the input shell scripts
     * @param  dbName          the unique name of database
     * @param  serviceNames    vector of service names
     * @return outScript       input script appended with the service status retrieval scripts
     */
    public static String appendServiceStatusScripts(String inScript, String dbName, Vector serviceNames)
    {
      StringBuffer outScript = new StringBuffer(inScript);

      // Generate a service list string of comma separated service names,
      // which is then wrapped in quotes as a whole. Format:
      //     service1,service2,...
      StringBuffer service_list = new StringBuffer();
      // serviceNames must not be null. An empty vector appends no call, so the script only
      // restores the directory and exits with 0.
      if (serviceNames.size() > 0)
      {
        service_list.append((String)serviceNames.elementAt(0));
        for (int i = 1; i < serviceNames.size(); i++)
        {
          // Example: names svcA and svcB give svcA,svcB, which is then passed as one quoted value.
          service_list.append((new StringBuffer()).append(",").append((String)serviceNames.elementAt(i)).toString());
        }
        
        outScript.append
          ((new StringBuffer())
                .append("$errCode=get_service_status(")
                .append(dq(dbName)).append(",")
                .append(dqescdq(new String(service_list))).append(");\n")
          .toString()
          );
      }
      
      return outScript.toString();
    }


    /**
     * Method that appends the service config retrieval subroutine scripts. to a script
     * that has already been constructed
     *
     * @param  inScript        string that contains part of the input shell scripts
     * @param  dbName          the unique name of database
     * @param  serviceNames    vector of service names
     * @return outScript       input script appended with the service config retrieval scripts
     */
    public static String appendServiceConfigScripts(String inScript, String dbName, Vector serviceNames)
    {
      StringBuffer outScript = new StringBuffer(inScript);

      // Generate a service list string of comma separated service names,
      // which is then wrapped in quotes as a whole. Format:
      //     service1,service2,...
      StringBuffer service_list = new StringBuffer();
      // If serviceNames is null, srvctl config is run without any -s
      // and we will be getting all the services.
      if (serviceNames == null)
      {
        outScript.append
          ((new StringBuffer())
            .append("$errCode=get_service_config(")
            .append(dq(dbName)).append(");\n")
           .toString()
          );
      }
      else if (serviceNames.size() > 0)
      {
        service_list.append((String)serviceNames.elementAt(0));
        for (int i = 1; i < serviceNames.size(); i++)
        {
          service_list.append((new StringBuffer()).append(",").append((String)serviceNames.elementAt(i)).toString());
        }
        
        outScript.append
          ((new StringBuffer())
                .append("$errCode=get_service_config(")
                .append(dq(dbName)).append(",")
                .append(dqescdq(new String(service_list))).append(");\n")
          .toString()
          );
      }
      else
      {
        // An empty vector is treated like null, so all services are queried. Only a non-empty
        // vector restricts the query.
        outScript.append
          ((new StringBuffer())
                .append("$errCode=get_service_config(")
          .append(dq(dbName)).append(");\n")
          .toString()
          );
      }

      return outScript.toString();
    }

    /**
     * Method that appends service enable subroutine scripts to a script
     * that has already been constructed
     *
     * @param  inScript     string that contains part of the input shell scripts
     * @param  dbName       the unique name of database
     * @param  serviceName  the service name
     * @param  instanceList list of preferred instances
     * @return outScript    input script appended with the service enable scripts
     */
    public static String appendServiceEnableScripts(String inScript, String dbName, 
                                            String serviceName, Vector instanceList, boolean isServiceOp)
    {
      StringBuffer outScript = new StringBuffer(inScript);
      StringBuffer preferred_instance_list = new StringBuffer();
      
      // When instances are given and this is not a service-wide operation, one enable call is
      // appended per instance. Each call overwrites $errCode, so the exit status reflects only the
      // last instance. A null or empty list, or isServiceOp true, gives a single call for the
      // whole service.
      if (!isServiceOp && (instanceList != null && instanceList.size() > 0))
      {
        for (int i = 0; i < instanceList.size(); ++i)
        {
           outScript.append
             ((new StringBuffer())
               .append("$errCode=do_service_enable(")
                     .append(dq(dbName)).append(",")
                     .append(dq(serviceName)).append(",")
                     .append(dqescdq((String)instanceList.elementAt(i)))
               .append(");\n")
               .toString());
        }
      }
      else
      {
        outScript.append
          ((new StringBuffer())
                .append("$errCode=do_service_enable(")
                .append(dq(dbName)).append(",")
                .append(dq(serviceName))
            .append(");\n")
           .toString());
      }

      return outScript.toString();
    }


    /**
     * Method that appends service disable subroutine scripts to a script
     * that has already been constructed
     *
     * @param  inScript     string that contains part of the input shell scripts
     * @param  dbName       the unique name of database
     * @param  serviceName  the service name
     * @param  instanceList list of preferred instances
     * @return outScript    input script appended with the service disable scripts
     */
    public static String appendServiceDisableScripts(String inScript, String dbName, 
                                            String serviceName, Vector instanceList, boolean isServiceOp)
    {
      StringBuffer outScript = new StringBuffer(inScript);
      StringBuffer preferred_instance_list = new StringBuffer();
      
      // Same split as enable: one call per instance, or one service-wide call.
      if (!isServiceOp && (instanceList != null && instanceList.size() > 0))
      {
        for (int i = 0; i < instanceList.size(); ++i)
        {
           outScript.append
             ((new StringBuffer())
               .append("$errCode=do_service_disable(")
                     .append(dq(dbName)).append(",")
                     .append(dq(serviceName)).append(",")
                     .append(dqescdq((String)instanceList.elementAt(i)))
               .append(");\n")
               .toString());
        }
      }
      else
      {
        outScript.append
          ((new StringBuffer())
                .append("$errCode=do_service_disable(")
                .append(dq(dbName)).append(",")
                .append(dq(serviceName))
            .append(");\n")
           .toString());
      }

      return outScript.toString();
    }


    /**
     * Method that appends service start subroutine scripts to a script
     * that has already been constructed
     *
     * @param  inScript     string that contains part of the input shell scripts
     * @param  dbName       the unique name of database
     * @param  serviceName  the service name
     * @param  instanceList list of preferred instances
     * @return outScript    input script appended with the service start scripts
     */
    public static String appendServiceStartScripts(String inScript, String dbName, 
                                            String serviceName, Vector instanceList, boolean isServiceOp)
    {
      StringBuffer outScript = new StringBuffer(inScript);
      StringBuffer preferred_instance_list = new StringBuffer();
      
      // Same split as enable: one call per instance, or one service-wide call.
      if (!isServiceOp && (instanceList != null && instanceList.size() > 0))
      {
        for (int i = 0; i < instanceList.size(); ++i)
        {
           outScript.append
             ((new StringBuffer())
               .append("$errCode=do_service_start(")
                     .append(dq(dbName)).append(",")
                     .append(dq(serviceName)).append(",")
                     .append(dqescdq((String)instanceList.elementAt(i)))
               .append(");\n")
               .toString());
        }
      }
      else
      {
        outScript.append
          ((new StringBuffer())
                .append("$errCode=do_service_start(")
                .append(dq(dbName)).append(",")
                .append(dq(serviceName))
            .append(");\n")
           .toString());
      }

      return outScript.toString();

    }


    /**
     * Method that appends service stop subroutine scripts to a script
     * that has already been constructed
     *
     * @param  inScript     string that contains part of the input shell scripts
     * @param  dbName       the unique name of database
     * @param  serviceName  the service name
     * @param  instanceList list of preferred instances
     * @return outScript    input script appended with the service stop scripts
     */
    public static String appendServiceStopScripts(String inScript, String dbName, 
                                            String serviceName, Vector instanceList, boolean isServiceOp)
    {
      StringBuffer outScript = new StringBuffer(inScript);
      StringBuffer preferred_instance_list = new StringBuffer();
      
      // Same split as enable: one call per instance, or one service-wide call.
      if (!isServiceOp && (instanceList != null && instanceList.size() > 0))
      {
        for (int i = 0; i < instanceList.size(); ++i)
        {
           outScript.append
             ((new StringBuffer())
               .append("$errCode=do_service_stop(")
                     .append(dq(dbName)).append(",")
                     .append(dq(serviceName)).append(",")
                     .append(dqescdq((String)instanceList.elementAt(i)))
               .append(");\n")
               .toString());
        }
      }
      else
      {
        outScript.append
          ((new StringBuffer())
                .append("$errCode=do_service_stop(")
                .append(dq(dbName)).append(",")
                .append(dq(serviceName))
            .append(");\n")
           .toString());
      }

      return outScript.toString();
    }

    /**
     * Method that appends service relocate subroutine scripts to a script
     * that has already been constructed
     *
     * @param  inScript       string that contains part of the input shell scripts
     * @param  dbName         the unique name of database
     * @param  serviceName    the service name
     * @param  fromInstName   from instance name
     * @param  toInstName     to instance name
     * @return outScript      input script appended with the service relocate scripts
     */
    public static String appendServiceRelocateScripts(String inScript, String dbName, 
                                     String serviceName,
                                     String fromInstName,
                                     String toInstName)
    {
      StringBuffer outScript = new StringBuffer(inScript);

      outScript.append
        ((new StringBuffer())
              .append("$errCode=do_service_relocate(")
              .append(dq(dbName)).append(",")
              .append(dq(serviceName)).append(",")
              .append(dq(fromInstName)).append(",")
              .append(dq(toInstName))
          .append(");\n")
         .toString());

      return outScript.toString();
    }



    /**
     * Method that appends the footer of execution scripts to a script
     * that has already been constructed
     *
     * @param  inScript     string that contains part of the input shell scripts
     * @return outScript    input script appended with the footer scripts
    */
    public static String appendLocalFooterScripts(String inScript)
    {
      StringBuffer outScript = new StringBuffer(inScript);

      // Exits at once on a non-zero code and does not change back to the original directory,
      // unlike the global footer.
      outScript.append
          ("if ($errCode != 0) {exit $errCode;}");

      return outScript.toString();
    }

    /**
     * Appends the footer that restores the original working directory
     * and exits with the last error code.
     */
    public static String appendGlobalFooterScripts(String inScript)
    {
      StringBuffer outScript = new StringBuffer(inScript);
      
      // $orgCWD is the value left by changeCWDForSrvctlIfNecessary, and the chdir back happens
      // only when it is non-empty. Scripts that never set it, such as the version script, compare
      // undef as equal to "" and skip the chdir.
      outScript.append
        ("if ($orgCWD ne \"\")\n")
        .append("{\n")
        .append("    chdir($orgCWD);\n")
        .append("}\n");

      // $errCode holds only the result of the last appended call, because every appended call
      // reassigns it. If no call assigned it, perl exits with 0.
      outScript.append("exit ($errCode);");

      return outScript.toString();
    }

    /**
     * This method creates the common header scripts for subsequent database srvctl operations
     */
    public static String createCommonScripts(String oracleHome, String srvctlVers)
    {
      StringBuffer script = new StringBuffer();
      script.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/rac/rac_srvctl.pl\";\n");
      // Single quotes keep any $ or @ in the home path literal. sqEscape protects quotes and
      // backslashes inside the path.
      script.append("$ENV{ORACLE_HOME} = '").append(sqEscape(oracleHome)).append("';\n");
      // Removed from %ENV so that processes started by the script do not inherit these values.
      script.append("delete $ENV{JAVA_HOME};\n");
      script.append("delete $ENV{LD_LIBRARY_PATH};\n");
      // Must be set before the changeCWDForSrvctlIfNecessary call that reads $version.
      script.append("$version=").append(dq(srvctlVers)).append(";\n");

      // The returned directory goes into $orgCWD, which the global footer uses to change back.
      script.append("$orgCWD = changeCWDForSrvctlIfNecessary($ENV{ORACLE_HOME}, $version);\n");
  
      return script.toString();
    }


    /**
     * This method creates the script that queries the srvctl version
     */
    public static String  createVersionScripts(String oracleHome)
    {
      StringBuffer script = new StringBuffer();
      script.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/rac/rac_srvctl.pl\";\n");
      script.append("$ENV{ORACLE_HOME} = '").append(sqEscape(oracleHome)).append("';\n");
      script.append("delete $ENV{JAVA_HOME};\n");
      // The script neither assigns $errCode nor sets $orgCWD, so the global footer skips the chdir
      // and exits with 0. The version information is taken from the script output.
      script.append("get_srvctl_version();\n");
      return script.toString();
     }


    /**
     * this method does the remote operation with a given script
     */
    public static int doRemoteCommand(String scripts, 
                                        String emdUrl,
                                        String osUserName,String osUserPass,
                                        String oracleHome
                                        )
    {
       String remoteOperRetStr = "";
       EMDClient emdClient = EMDClient.createRemoteEMDClient(emdUrl);
       
       if (emdClient == null)
       {
         // No agent client for this URL, so the command does not run.
         s_log.info("RacSrvctlUtil: EMD Client is not yet set.");
         return -1;
       }
         
       String input = "";
       String[] args = {};
       int exitCode = -1;
       
       // Cleared before the call, so output from an earlier call does not remain when no stream
       // comes back.
       m_resultStr.set("");

       try 
       {
         if (s_log.isDebugEnabled())
         {
           // the script may hold the SYSDBA connect string, so only its size is logged
           s_log.debug( "RacSrvctlUtil.doRemoteCommand: script length = " + scripts.length());
         }
         // The script text is sent to perl as input; perl is started with an empty argument array.
         // getBytes uses the platform default charset.
         ByteArrayInputStream istream = new ByteArrayInputStream(scripts.getBytes());

         // do the remote operation
         RemoteOperationInputStream resultStream = emdClient.remoteOperation(
                  osUserName, osUserPass, PERL_BIN, args, istream);

         byte[] buffer = new byte[1024];
         StringBuffer outputStr = new StringBuffer();

         int nread = 0;
         // If no stream comes back, the exit code stays -1 and the result is empty.
         if (resultStream != null)
         {
           // Reads until read returns 0 or -1.
           while ((nread = resultStream.read(buffer, 0, buffer.length)) > 0)
           {
             String tmpStr = new String(buffer, 0, nread);
             outputStr.append(tmpStr);
           }
         
           // This is the exit status of the perl process, which is the value passed to exit by the
           // footer.
           exitCode = resultStream.getExitVal();
           if (s_log.isDebugEnabled())
           {
             s_log.debug( "RacSrvctlUtil.doRemoteCommand: exitcode = " + exitCode );
           }
         }
         m_resultStr.set(outputStr.toString());
         if (s_log.isDebugEnabled())
         {
           s_log.debug( "RacSrvctlUtil.doRemoteCommand: output string = " + m_resultStr.get());
         }
       }
       catch (RemoteOperationException e)
       {
         // The remote, communication and generic failures all return -1, the same value as a
         // missing agent client. Only an IOException returns 7.
         exitCode = -1;
         m_resultStr.set(e.getMessage());
         if (s_log.isEnabledFor(Priority.ERROR))
         {
           s_log.error( "RacSrvctlUtil.doRemoteCommand: RemoteOperationException:" + m_resultStr.get());
         }
       }
       catch (CommException e)
       {
         exitCode = -1;
         m_resultStr.set(e.getMessage());
         if (s_log.isEnabledFor(Priority.ERROR))
         {
           s_log.error( "RacSrvctlUtil.doRemoteCommand: CommException:" + m_resultStr.get());
         }
       }
       catch (IOException e)
       {
         // 7 is used only for an IOException raised by the remote call or while reading the
         // output.
         exitCode = 7;
         m_resultStr.set(e.getMessage());
         if (s_log.isEnabledFor(Priority.ERROR))
         {
           s_log.error( "RacSrvctlUtil.doRemoteCommand: IOException:" + m_resultStr.get());
         }
       }
       catch (Exception e)
       {
         exitCode = -1;
         m_resultStr.set(e.getMessage());
         if (s_log.isEnabledFor(Priority.ERROR))
         {
           s_log.error( "RacSrvctlUtil.doRemoteCommand: generic Exception:" + m_resultStr.get());
         }
       }
       return exitCode;
    }

    /**
     * Utility method that wraps an escaped quoted string around
     */
    public static String escdq(String iString)
    {
        // Adds no escaping of its own. dqescdq passes in text that dqEscape has already escaped.
        return new StringBuffer ()
                    .append("\\\"")
                    .append(iString)
                    .append("\\\"")
                    .toString();
    }

    /**
     * Utility method that wraps a quoted string around
     */
    public static String dq(String iString)
    {
        // The value is escaped with dqEscape, so it can hold quotes, $ or @ without changing the
        // perl code.
        return new StringBuffer ()
                    .append("\"")
                    .append(dqEscape(iString))
                    .append("\"")
                    .toString();
    }

    /**
     * Utility method that wraps a quoted and an escaped quoted string around
     */
    public static String dqescdq(String iString)
    {
        // dqEscape must run before escdq. In the reverse order, the backslashes that escdq adds
        // would be escaped again and perl would keep them in the value. Example: a,b becomes
        // "\"a,b\"", which perl reads as a value that includes the quotes, "a,b".
        return new StringBuffer ()
                    .append("\"")
                    .append(escdq(dqEscape(iString)))
                    .append("\"")
                    .toString();
    }

    /**
     * Escapes the characters that are special inside a perl double-quoted string
     */
    private static String dqEscape(String iString)
    {
        // String.valueOf turns a null argument into the text "null". Backslash, double quote, $
        // and @ each get a backslash in front, so perl reads them literally inside "..." and does
        // not interpolate a variable or end the string early. Example: a$b"c becomes a\$b\"c.
        String str = String.valueOf(iString);
        StringBuffer buf = new StringBuffer(str.length());
        for (int i = 0; i < str.length(); i++)
        {
            char c = str.charAt(i);
            if (c == '\\' || c == '"' || c == '$' || c == '@')
            {
                buf.append('\\');
            }
            buf.append(c);
        }
        return buf.toString();
    }

    /**
     * Escapes the characters that are special inside a perl single-quoted string
     */
    private static String sqEscape(String iString)
    {
        // Inside single quotes perl treats only backslash and the single quote specially, so only
        // those two are escaped. Example: /u01/o'h becomes /u01/o\'h.
        String str = String.valueOf(iString);
        StringBuffer buf = new StringBuffer(str.length());
        for (int i = 0; i < str.length(); i++)
        {
            char c = str.charAt(i);
            if (c == '\\' || c == '\'')
            {
                buf.append('\\');
            }
            buf.append(c);
        }
        return buf.toString();
    }

    /**
     * logger reference
     */
    private static Category s_log = Category.getInstance("db.rac");
} // end class RacSrvctlUtil
