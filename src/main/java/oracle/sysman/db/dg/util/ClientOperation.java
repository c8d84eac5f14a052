/*
 * Starts up or shuts down database instances listed in a TableInfo, where each row holds an
 * operation name in column 0 and an instance object ID in column 1. For every row, doClientOp
 * resolves the instance and its parent DBInfo from the bean's ConfigInfo, looks up repository
 * target details, gathers host and database credentials, and hands them to RemoteCtrl. Rows are
 * handled in order and the first failure throws, so the rows before it have already been carried
 * out. The two helper methods test or rewrite the operation column before such a list is run.
 */
package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.svlt.PageInfo;

public class ClientOperation
{
  // SECTION: public static methods 



  public static boolean isListType(TableInfo opList, String type)
  {
    if (null == opList)
      return false;

    Vector rows = opList.getAllRows();
    for (int i=0; i<rows.size(); i++)
    {
      String[] row = (String[]) rows.elementAt(i);
      String operation = row[0];
      if (!operation.equalsIgnoreCase(type))
        return false;
    }
    return true;
  }


  /**
   * Builds a new TableInfo from the same rows, turning each SHUTDOWN operation into STARTUP and
   * leaving other rows as they are. Null input yields null.
   */
  public static TableInfo convertToStartup(TableInfo opList, ResourceBundle bundle)
  {
    if (null == opList)
      return null;                                                                 

    Vector rows = opList.getAllRows();
    TableInfo newlist = new TableInfo(bundle);
    for (int i=0; i<rows.size(); i++)
    {
      String[] row = (String[]) rows.elementAt(i);                                      

      // The row array itself is overwritten before being added, so the change is also visible to
      // anything else holding that same array.
      if (row[0].equalsIgnoreCase("SHUTDOWN"))
         row[0] = "STARTUP";

      newlist.addValue(row);
    }
    return newlist;
  }


  /**
   * Takes the repository connection from the page and delegates to the three-argument version.
   * Without a connection it only logs an error and returns, so the caller gets no exception and no
   * operation runs.
   */
  public static void doClientOp(ConfigBean configBean, TableInfo opList)
	     throws SQLException, VxxStandbyException
  {
    PageInfo pageInfo = configBean.getPageInfo();
    OracleConnection repSess = StandbyUtil.getRepConnection(pageInfo);
    if (null == repSess)
    {
      StandbyUtil.logger.error("ClientOperation.doClientOp(): no repository session. Cannot perform client operation.");
      return;
    }

    doClientOp(configBean, opList, repSess);
  }


  public static void doClientOp(ConfigBean configBean, TableInfo opList, OracleConnection repSess)
	     throws SQLException, VxxStandbyException
  {
    // A null list is not an error: it is logged at info level and nothing runs.
    if (null == opList)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("ClientOperation.doClientOp(): null opList");
      return;
    }

    PageInfo pageInfo = configBean.getPageInfo();
    Vector rows = opList.getAllRows();                                                 
    for (int i=0; i<rows.size(); i++)
    {
      String[] row = (String[]) rows.elementAt(i);
      ConfigInfo configInfo = configBean.getConfig();                                         
      // Column 1 is matched against instance object IDs across all databases of the configuration.
      // An unknown ID is reported as a missing host credentials error.
      InstanceInfo instInfo = configInfo.getInstanceInfo(row[1]);
      if (null == instInfo)
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("ClientOperation.doClientOp(): could not find instance ID " + row[1]); 
        throw new VxxStandbyException(StandbyUtil.getMessage("NO_HOST_CREDENTIALS_ERROR", 
			      configBean.getBundle()));
      }
      DBInfo dbInfo = (DBInfo) instInfo.getParent();
      if (null == dbInfo)
      {
        Object[] args ={ instInfo.getInstanceName() };
	throw new VxxStandbyException(StandbyUtil.getMessage("NO_PARENT_INFO",
			      args, configBean.getBundle()));
      }

      String errname = null;
      StandbyTargetInfo dbsinfo, sinfo;
      // For a RAC database the target name comes from the database-level target, while host and
      // SID come from the instance target found by host and SID. For a single-instance database
      // one lookup serves both. errname holds the SID or the database name for the error message
      // below.
      if (dbInfo.isRAC())
      {
        dbsinfo = StandbyTargetService.getDBTargetInfo(repSess, dbInfo);
        sinfo =   StandbyTargetService.getDBTargetInfo(repSess, instInfo.getHostName(), instInfo.getSid(), "oracle_database");
        errname = instInfo.getSid();
      }
      else
      {
        sinfo =   StandbyTargetService.getDBTargetInfo(repSess, dbInfo);
        dbsinfo = sinfo;
        errname = dbInfo.getName();
      }

      if ((null == sinfo) || (null == dbsinfo))
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("ClientOperation.doClientOp(): could not find targetInfo for " + errname); 
        Object[] args = { errname };
        throw new VxxStandbyException(StandbyUtil.getMessage("DB_NOT_DISCOVERED",
                               args, configBean.getBundle()));
      }

      String name = dbsinfo.targetName;
      String host = sinfo.hostName;
      String sid  = sinfo.SID;
      String creds[] = null;
      // The host credential manager is tried first, keyed by the host from the target info. Only
      // its exception triggers the request fallback, and a request without a user parameter ends
      // the whole run with an agent-unreachable message naming the host.
      try
      {
        creds = configBean.getHostCredMgr().getCredentialsException(host);
      }
      catch (VxxStandbyException vxxe)
      {
        // fall back to host credentials passed on the request
        HttpServletRequest request = pageInfo.getServletRequest();
        String user = request.getParameter("user");
        if (null == user)
        {
          if (StandbyUtil.logger.isInfoEnabled()) 
            StandbyUtil.logger.info("ClientOperation.doClientOp(): could not find OS Creds for " + host); 
          Object[] args = { host };
          String msg = "The agent cannot be contacted on {0}. Please verify the agent is up and the credentials are valid for this agent.";
          throw new VxxStandbyException(MessageFormat.format(msg, args));
        }
        // Only the first two of the four slots are filled: the user, then the passwd parameter.
        creds = new String[4];
        creds[0] = user;
        creds[1] = request.getParameter("passwd");
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("ClientOperation.doClientOp(): found host creds on URL");
      }


      String dbcreds[] = null;
      // Database credentials are looked up by the target name. In DGTestMode, with a user
      // parameter on the request, empty user and password strings are used instead of failing.
      try
      {
        dbcreds = configBean.getDBCredMgr().getCredentialsException(name);
      }
      catch (VxxStandbyException vxxe)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        if (StandbyUtil.getDGMode("DGTestMode") && (null != request.getParameter("user")))
        {
          dbcreds = new String[4];
          dbcreds[0] = "";
          dbcreds[1] = "";
        }
        else
        {
          if (StandbyUtil.logger.isInfoEnabled()) 
            StandbyUtil.logger.info("ClientOperation.doClientOp(): could not find DB Creds for " + name); 
          Object[] args ={ name };
          throw new VxxStandbyException(StandbyUtil.getMessage("NO_DB_CREDENTIALS_ERROR", 
			      args, configBean.getBundle()));
        }
      }

      String operation = row[0];
      // Any operation other than SHUTDOWN (compared ignoring case) is sent as a startup.
      if (operation.equalsIgnoreCase("SHUTDOWN"))
      {
        if (StandbyUtil.logger.isInfoEnabled()) 
          StandbyUtil.logger.info("ClientOperation.doClientOp(): shutdown immediate instance " +
                            sid + " : " + sinfo.TNSAddress);
        RemoteCtrl.shutdownDB(repSess, dbInfo.is10i(), sinfo, creds, dbcreds,
                         	  configBean.getBundle());
      }
      else
      {
        if (StandbyUtil.logger.isInfoEnabled()) 
          StandbyUtil.logger.info("ClientOperation.doClientOp(): startup mount instance " +
                            sid + " : " + sinfo.TNSAddress);
        RemoteCtrl.startupDB(repSess, dbInfo.is10i(), sinfo, creds, dbcreds, 
                             configBean.getBundle());
      }
    }
  }
}
