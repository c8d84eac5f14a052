package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.eml.creds.CredsUtil;

/**
 * A class derived from DGCredentialsMgr to handle host credentials.
 * This derivation needs to account for certain special features, like
 * the need to pose multiple targets that map into same host.
 * DGCredentialsMgr is a hashtable for quickly checking if credentials for a certain target
 * were provided by the user.
 * DGHostCredentialsMgr takes that idea further by accounting for the special
 * case of multiple targts pointing to the same host.
 */

public class DGHostCredentialsMgr extends DGCredentialsMgr
{
    public final static String DEFAULT="DGDefaultHostCredentials";
    
    private String m_userName=null;

    public DGHostCredentialsMgr(ResourceBundle bundle)
    {
      super(bundle);
    }

    /**
     * note: hostTarget might not be identical to IP addr,
     *       need to account for that.
     * @param hostTarget
     * @param creds
     */
    public void addCredentials(String hostTarget, String[] creds)
    {
      // Keyed by IP address so several host targets that resolve to the same machine share one
      // entry; an unresolvable name is used as is.
      String hostIPAddr=StandbyUtil.getIPAddr(hostTarget);
      if (hostIPAddr==null)
        hostIPAddr=hostTarget;
      super.addCredentials(hostIPAddr, creds);
      //This is a default-credentials mechanism.
      //It stores the last added credentials as default for any host.
      super.addCredentials(DEFAULT, creds);
    }
    /**
     * note: hostTarget might not be identical to IP addr,
     *       need to account for that.
     * @param hostTarget
     * @return creds
     */
    public String[] getCredentialsException(String hostTarget) throws VxxStandbyException
    {
      String hostIPAddr=StandbyUtil.getIPAddr(hostTarget);
      if (hostIPAddr==null)
        hostIPAddr=hostTarget;
      try {
        // Rethrown so the message names the host target the caller gave, not the resolved address.
        return super.getCredentialsException(hostIPAddr);
      } catch (VxxStandbyException e)
      {throw new VxxStandbyException(msgBundle.getString("NO_CREDENTIALS_ERROR")+" "+hostTarget);}        
    }
    
    public void setLoginUserName(String loginUserName)
    {
      m_userName=loginUserName;
    }
    /**
     * note: hostTarget might not be identical to IP addr,
     *       need to account for that.
     * @param hostTarget
     * @return
     */
    public String[] getCredentials(String hostTarget)
    {
      String hostIPAddr=StandbyUtil.getIPAddr(hostTarget);
      if (hostIPAddr==null)
        hostIPAddr=hostTarget;
      return super.getCredentials(hostIPAddr);
    }

  /**
   * @param dbinfo
   * @param configbean
   * @return just the creds
   */
    public String[] getCredentials(DBInfo dbinfo, ConfigBean configbean)
    {
      try {
        // m_userName stays null until setLoginUserName is called.
        return getCredentials(dbinfo, configbean, StandbyUtil.getRepConnection(configbean.getPageInfo()), m_userName, true);
      } catch (SQLException e)
      {
        StandbyUtil.logger.info("DGCredentialMgr.getCredentials(): "+e.getMessage());
      }
      return null;
    }
    /**
     * 
     * @param dbinfo
     * @param configbean
     * @param repsess
     * @return a string array with 2 strings: 1st is login, 2nd is password
     */
  public String[] getCredentials(DBInfo dbinfo, ConfigBean configbean, OracleConnection repsess, String userName, boolean testCreds)
  { 
    if (dbinfo == null || configbean==null)
    {
        return null;
    }
    String hostname = dbinfo.getHostName();
    String[] creds = null;
    // The finally block below clears the bean's connection bean on every exit, including the early
    // null and cached returns.
    try
    {
      StandbyTargetInfo stbyinfo = null;
      // Page info is passed only when testing, null otherwise.
      stbyinfo = StandbyTargetService.getDBTargetInfo(repsess, dbinfo, testCreds ? configbean.getPageInfo() : null);
      if (stbyinfo == null)
      {
        return null;
      }
      if (stbyinfo.hostName != null)
      {
        // A RAC database is keyed by cluster name; when the target info has no host name the
        // DBInfo host name is kept.
        if (dbinfo.isRAC() == true)
        {
          hostname = stbyinfo.ClusterName;
        }
        else
        {
          hostname = stbyinfo.hostName;
        }
      }
       //#1st see if already in hashtable:
        creds = getCredentials(hostname);
        if (creds != null)
        {
          return creds;
        }
        
        String dbtarget = stbyinfo.targetName;
        String dbtype = stbyinfo.targetType;
       //#2 try from repository:
       creds = CredsUtil.getCreds(repsess, dbtarget, dbtype, "DBHostCreds", userName);
       // Only a login/password pair is tested or verified; a result of any other length is
       // returned as fetched.
       if (creds != null && creds.length == 2)
      {
        // On the test path the pair goes through the connection bean and handleHostCredentials and
        // is not added to this table here.
        if (testCreds)
        {
          //#2a try "preferred" credentials.
          //setup bean for prefered login creds
          ConnectionUtil.setupNodeLoginPrefCreds(configbean.getPageInfo(), configbean, dbinfo);
          //test creds:
          configbean.getConnBean().setUserName(creds[0]);
          configbean.getConnBean().setSecretPassword(creds[1]);
          configbean.getConnBean().setSavePrefCreds(true);
          ConnectionUtil.handleHostCredentials(configbean.getPageInfo(), configbean);
        } 
        else
        {
          //#3 try remote ctrl:
          RemoteCtrl.verifyDBACredentials(repsess, stbyinfo, creds, msgBundle);
          //#4post it:
          configbean.getHostCredMgr().addCredentials(hostname, creds);
        }
      }
    }
    catch(java.sql.SQLException e)
    {
      // Each of these failures makes the method return null rather than throw.
      StandbyUtil.logger.info("DGCredentialsMgrgetCredentials(): "+e.getMessage());      
      creds = null;
    }
    catch(ConnectException e)
    {
      StandbyUtil.logger.info("ConnectException(): "+e.getMessage());
      creds = null;
    }
    catch(VxxStandbyException e)
    {
      StandbyUtil.logger.info("VxxStandbyException(): "+e.getMessage());      
      creds = null;
    }
     finally
    {  
      //Reset the connBean of the configBean for next target
      configbean.setConnBean(null);
    }
    return creds;
  }
}
