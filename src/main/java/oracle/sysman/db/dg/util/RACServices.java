/*
 * Finds the management agents serving the instances of a RAC database in the repository and works
 * out whether an agent is reachable for the instance a session uses. getRacEMDs reads each cluster
 * component's agent URL and host through getEMDFromRep and pings it, and findEMD pairs an instance
 * with an agent by comparing the resolved IP addresses of their host names.
 * getCurrentConnectedInstance asks the database which instance the session is on, and the isAgent
 * methods combine these lookups. reconnectThruPrimaryEMD uses them to move the config bean's
 * connection to the primary instance on the database agent's host when the current instance's
 * agent does not answer.
 */
package oracle.sysman.db.dg.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.rac.util.RacEmdLocator;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Utility class for RAC specific services.
 */

public class RACServices
{

  /**
   * Two bind values, target name then target type; getEMDFromRep reads the agent URL and host name
   * from the first row only.
   */
  public static final String getEMDForComp =
  "select emd_url,host_name  from mgmt_targets where  target_name= ? and target_type=? ";

  /**
   * Returns null when either argument is null, or when the database is not discovered unless both
   * the DGTestMode and RAC modes are set, in which case the database's own name serves as the
   * target. Otherwise each component is resolved and pinged and its entry added; an exception
   * stops the loop and is logged, and the entries gathered so far are returned.
   */
  public static Vector getRacEMDs(OracleConnection conn, DBInfo dbInfo)
  {
    if ((dbInfo == null) || (conn == null))
      return null;

    String type = dbInfo.getTargetType();
    Vector emds = new Vector();
    boolean valid = false;

    try
    {
      StandbyTargetInfo sinfo =
            StandbyTargetService.getDBTargetInfo(conn, dbInfo);

      String target;
      if (sinfo == null)
      {
        if (!StandbyUtil.getDGMode("DGTestMode")
            || !StandbyUtil.getDGMode("RAC"))
          return null;

        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("RACServices:getRacEMDs() db not discovered.");
        target = dbInfo.getName();
      }
      else
        target = sinfo.getTargetName();

      Vector comps = RacTargetUtil.getComps(conn, target,type);

      // target type of the components
      type = RacTargetUtil.getCompType(type);

      for (int i=0; i<comps.size(); i++)
      {
        RACEmdInfo emdInfo =
                    getEMDFromRep(conn, (String) comps.elementAt(i), type);

        // Checking if the EMD is running
        int pingStatus = RacEmdLocator.pingEMDURL(emdInfo.EMDUrl);
        // A negative ping result counts as down and zero or above as up; this result replaces the
        // one getEMDFromRep stored.
        valid = (pingStatus >= 0);

        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info(
          "RACServices.getRacEMDs: pinging "+emdInfo.EMDUrl+" : "+valid);          

        emdInfo.setPingStatus(valid);
        emds.addElement(emdInfo);
      }
    } catch (Exception e) {
	StandbyUtil.logger.error(e.getMessage(),e);
    } 

    return emds;
  }


  /**
   * A target with no repository row still yields an entry whose URL and host are null. Null comes
   * back only when preparing or running the query throws before the entry is built, and an
   * exception from the ping leaves the entry without a stored status. The statement and result set
   * are closed in every case.
   */
  public static RACEmdInfo getEMDFromRep(OracleConnection conn,
                                           String target, String type)
  {
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    RACEmdInfo emdInfo = null;

    String emd = null;
    String host = null;
    // Checking if the EMD is running
    int pingStatus = -1;
    boolean valid = false;

    try {
      pstmt =
       conn.prepareStatement(getEMDForComp);
    pstmt.setString(1, target);
    pstmt.setString(2, type);
    rset = pstmt.executeQuery();

    if(rset.next())
    {
      emd = rset.getString(1);
      host = rset.getString(2);
    }

    emdInfo = new RACEmdInfo(target, type, host, emd);

    pingStatus = RacEmdLocator.pingEMDURL(emdInfo.EMDUrl);
    valid = (pingStatus >= 0);

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info(
        "RACServices.getEMDFromRep: pinging "+emdInfo.EMDUrl+" : "+valid);

    emdInfo.setPingStatus(valid);

    } catch (Exception e) {
	StandbyUtil.logger.error(e.getMessage(),e);
    } finally {
	JDBCUtil.close(pstmt,rset);
    } 
    return emdInfo;
  }

  /**
   * False when no apply instance name is set or no agent in emds shares a host address with that
   * instance; otherwise the matching agent's stored ping result.
   */
  public static boolean isAgentUpOnApplyInstance(Vector emds, DBInfo dbInfo)
  {
    String apply = dbInfo.getActualApplyInstanceName();

    if ((apply == null) || apply.equals(""))
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(
           "RACServices.isAgentUpOnApplyInstance: no apply instance set...");
      return false;
    }

    InstanceInfo applyInfo = dbInfo.getActualApplyInstanceInfo();
    RACEmdInfo emdApply = RACServices.findEMD(emds, applyInfo);

    return (emdApply != null) ? emdApply.pingStatus : false ;
  }


  /**
   * Returns the first agent whose host name resolves to the same IP address as the instance's
   * host, so different names for one machine still match; null on null input or when nothing
   * matches.
   */
  public static RACEmdInfo findEMD(Vector emds, InstanceInfo instInfo)
  {
    if ((emds == null) || (instInfo == null))
      return null;

    for (int i=0; i<emds.size(); i++)
    {
	RACEmdInfo emdInfo = (RACEmdInfo)emds.elementAt(i);

        String addr1 = StandbyUtil.getIPAddr(instInfo.getHostName());
	String addr2 = StandbyUtil.getIPAddr(emdInfo.hostName);
	
	if ((addr1!=null) && (addr2!=null) && addr1.equals(addr2))
	    return emdInfo;
    }

    return null;
  }


  /**
   * Reads the session's host and instance name from v$instance over the config bean's connection,
   * then returns the listed instance on the same IP address whose SID equals that name ignoring
   * case. If the query fails the error is only logged and matching runs with null host and SID.
   */
  public static InstanceInfo getCurrentConnectedInstance(DBInfo dbInfo,ConfigBean configBean)
  {
    String sql = "select host_name, instance_name from v$instance";
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    String curHost = null, curSid = null;

    try
    {
	pstmt = 
	   (OraclePreparedStatement)configBean.getEMConnection().prepareStatement(sql);

	rset = (OracleResultSet)pstmt.executeQuery();
	if(rset.next())
	{
	  curHost = rset.getString(1);
	  curSid = rset.getString(2);
	}
    } catch(Exception e) {
        StandbyUtil.logger.error(
	  "RACServices:isAgentUpOnCurrentConnection(): Exception "+e);
    } finally
    {
	JDBCUtil.close(pstmt, rset);
    }

    Vector instanceList = dbInfo.getInstanceList();

    for (int i=0; i<instanceList.size(); i++)
    {
        InstanceInfo instInfo = (InstanceInfo)instanceList.elementAt(i);

        String addr1 = StandbyUtil.getIPAddr(instInfo.getHostName());
	String addr2 = StandbyUtil.getIPAddr(curHost);

	if ((addr1!=null) && (addr2!=null) && addr1.equals(addr2) &&
			instInfo.getSid().equalsIgnoreCase(curSid))
 	   return instInfo;
    }
    return null;
  }

  public static boolean isAgentUpOnCurrentConnection(OracleConnection repSess,
                                                     DBInfo dbInfo, 
						     ConfigBean configBean)
  {
    InstanceInfo curInfo = getCurrentConnectedInstance(dbInfo, configBean);

    return isAgentAvailable(repSess, dbInfo, configBean, curInfo);
  }

  /**
   * Queries and pings every agent again before delegating; callers that already hold a list can
   * pass it to the five-argument form instead.
   */
  public static boolean isAgentAvailable(OracleConnection repSess,
                                         DBInfo dbInfo, 
					 ConfigBean configBean,
					 InstanceInfo curInfo)
  {
    Vector emds = RACServices.getRacEMDs(repSess, dbInfo);

    return isAgentAvailable(repSess, dbInfo, configBean, curInfo, emds);
  }

  /**
   * Variant of isAgentAvailable that takes an already fetched list of
   * EMDs for the RAC db.
   */
  public static boolean isAgentAvailable(OracleConnection repSess,
                                         DBInfo dbInfo, 
					 ConfigBean configBean,
					 InstanceInfo curInfo,
                                         Vector emds)
  {
    // Without an instance or an agent list there is nothing to match, so the agent counts as
    // unavailable.
    if (curInfo == null || emds == null)
	    return false;

    RACEmdInfo emdCurrent = RACServices.findEMD(emds, curInfo);
    if (emdCurrent != null) {
        return emdCurrent.pingStatus;
    }
    return false;
  }

  /**
   * Acts only when the primary is RAC or the session's context database is the primary itself. The
   * connection is kept if the agent on the currently connected instance answers. Otherwise it
   * picks the primary instance on the database agent's host, checks that the instance is
   * discovered and has stored credentials, and replaces the config bean's connection with one to
   * that instance; each failure there throws, except that finding no instance just returns.
   */
  public static void reconnectThruPrimaryEMD(EMConnection repSess,
                                             ConfigBean configBean)
                                          throws VxxStandbyException,SQLException
  {
    DBInfo currDBInfo = configBean.getContextDBInfo(repSess);
    StandbyTargetInfo targetinfo = StandbyTargetService.getDBTargetInfo(repSess,
                                                                  currDBInfo);
    String currName = targetinfo.getTargetName();

    DBInfo prmySite = configBean.getConfig().getPrimary();

    StandbyTargetInfo primaryinfo = 
		StandbyTargetService.getDBTargetInfo(repSess,prmySite);
    String primaryName = primaryinfo.getTargetName();

    // Example: a single-instance primary while the context database is a standby gives differing
    // names, so nothing is done.
    if (!prmySite.isRAC() && !primaryName.equals(currName))
       return;

    InstanceInfo instInfo = getCurrentConnectedInstance(prmySite, configBean);

    if (isAgentAvailable(repSess, prmySite, configBean, instInfo))
    {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info(
             "RACServices.reconnectThruPrimaryEMD(): agent is running on "+
             "current instance...");           
        return;
    }

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("RACServices.reconnectThruPrimaryEMD(): "+
	"agent is not running on current instance.. "+
        "Attempting to reconnect to master EMD instance...");

    PageInfo pageInfo = configBean.getPageInfo();
    // pageInfo is reused for the target lookup and the credential check of the chosen instance.
    instInfo = getMasterEMDInstanceInfo(repSess, prmySite);

    if (instInfo == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(
           "RACServices.reconnectThruPrimaryEMD(): could not find instance "+
	   "info match ");

        return;
    }

    Object args[] = new Object[1];
    args[0] = instInfo.getInstanceName();
    StandbyTargetInfo sinfo = StandbyTargetService.getDBTargetInfo(repSess,
	    		instInfo.getHostName(), instInfo.getSid(), "oracle_database",
                pageInfo);

    if (sinfo == null)
    {
      throw new VxxStandbyException(StandbyUtil.getMessage("INSTANCE_NOT_DISCOVERED",args,configBean.getBundle()));

    }

    // From here the argument holds the instance's target name, used in the credentials error
    // message.
    args[0] = sinfo.targetName;

    /**
     * Check DB Credentials on RAC instance -- needed to get DB connection
     */
    if (ConnectionUtil.needDBLogin(pageInfo,configBean,sinfo.targetName,
                                   sinfo.targetType, true,
                                   StandbyUtil.getConnectString(sinfo.TNSAddress) ))
    {
      /*
       * Cannot connect.  No DB credentials given for RAC instance.  Submit error.
       */
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("RACServices.reconnectThruPrimaryEMD(): "+
	        "could not find DB Creds for "+instInfo.getName());           

      throw new VxxStandbyException(StandbyUtil.getMessage("NO_DB_CREDENTIALS_ERROR",
				args,configBean.getBundle()));
    }

    // The connection manager supplies a new session for the instance target; null means the
    // reconnect failed.
    EMConnection sess = configBean.getConnMgr().getConnection(sinfo.targetName);
    if (sess == null)
    {
      throw new VxxStandbyException(StandbyUtil.getMessage("RC_RECONNECT",
						configBean.getBundle()));
    }

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("RACServices.reconnectThruPrimaryEMD() successfully "+
	        "reconnected through current instance : "+instInfo.getHostName()+
                                   ":"+instInfo.getSid());           

    // Replace DB connection
    configBean.getConfigImpl().setConnection(sess);

  }

  /**
   * Looks the agent up under the database's own target type rather than the component type, then
   * returns the first instance whose host resolves to that agent's address. Returns null if the
   * target lookup throws or finds nothing, or no host matches.
   */
  public static InstanceInfo getMasterEMDInstanceInfo(EMConnection repSess,
                                                      DBInfo dbInfo)
  {
      StandbyTargetInfo info = null;
      try
      {
        info = StandbyTargetService.getDBTargetInfo(repSess, dbInfo);
      } catch(Exception e) {
        StandbyUtil.logger.error(
	  "RACServices:getMasterEMDInstanceInfo(): Exception "+e);
          return null;
      }

      if (info == null)
          return null;

      RACEmdInfo emd = getEMDFromRep(repSess, info.getTargetName(),
                                     dbInfo.getTargetType());
      if (emd == null)
          return null;

      String curHost = emd.hostName;

      Vector instanceList = dbInfo.getInstanceList();

      // Hosts are compared by resolved IP address, as in findEMD; the first instance on the
      // agent's machine wins, so with several instances on one host the list order decides.
      for (int i=0; i<instanceList.size(); i++)
      {
        InstanceInfo instInfo = (InstanceInfo)instanceList.elementAt(i);

        String addr1 = StandbyUtil.getIPAddr(instInfo.getHostName());
	String addr2 = StandbyUtil.getIPAddr(emd.hostName);

	if ((addr1!=null) && (addr2!=null) && addr1.equals(addr2))
        {
          if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info(
             "RACServices.getMasterEMDInstanceInfo(): master EMD: "+
             instInfo.getHostName()+":"+instInfo.getSid());           
 	   return instInfo;
        }
    }

    if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info(
             "RACServices.getMasterEMDInstanceInfo(): could not determine "+
	     "master EMD: ");           

    return null;
  }

}
