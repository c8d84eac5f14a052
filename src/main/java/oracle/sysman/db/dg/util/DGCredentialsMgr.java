package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;

/**
 * Base class for DataGuard credential manager. This base class
 * is implemented as a hashtable and is suppose to serve as a
 * meta-data cash of user credentials that have been provided
 * to us explicitly (by the interactive user).
 * Actual retrieval of a target credential may fall back on EM's cred service.
 * The methods of this class may be over-ridden by derived class (Host credential mgr).
 */

public class DGCredentialsMgr extends Hashtable
{
  protected ResourceBundle msgBundle;
  
  public DGCredentialsMgr(ResourceBundle bundle)
  {
    super();
    msgBundle = bundle;
  }

  public void setBundle(ResourceBundle bundle)
  {
    msgBundle = bundle;
  }
  /**
   * 
   * @param target
   * @param creds
   */
  public void addCredentials(String target, String[] creds)
  {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("DGCredentialsMgr.addCredentials() for target="+target);
      put(target, creds);
  }
  /**
   * 
   * @param target
   * @return creds
   * @throws VxxStandbyException if user credentials were missing for that target.
   */
  public String[] getCredentialsException(String target) throws VxxStandbyException
  {
    // Unlike getCredentials, a missing entry is an error whose message names the target.
    String[] creds = (String[])get(target);
    if (creds == null)
      throw new VxxStandbyException(msgBundle.getString("NO_CREDENTIALS_ERROR")+" "+target);
    return creds;
  }
  /**
   * 
   * @param target
   * @return creds
   */
  public String[] getCredentials(String target)
  {
     String[] creds = (String[])get(target);
     return creds;
  }

  public String[] getCredentials(String target, String type, PageInfo pageInfo)
  {
    // Credentials given by the user win; the repository is asked only when none are stored.
    String[] creds = getCredentials(target);
    if (creds == null)
    {
        // try to get the credentials from the repository
      try
      {
        // The repository result is returned but not stored in this table; an SQLException is
        // logged and yields null.
        creds = CredsUtil.getCreds(StandbyUtil.getRepConnection(pageInfo), target, type, "DBCredsSYSDBA", pageInfo.getServletRequest());
      }
      catch (SQLException e)
      {
        StandbyUtil.logger.info("DGCredentialsMgrgetCredentials(): "+e.getMessage());
      }
    }
    return creds;
  }
}
