package oracle.sysman.emSDK.creds;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.EMDLocator;

/**
 * The host credentials form of a database target: the operating system user and password that
 * the agent runs the target's host commands as (credential set HostCreds).
 */
public class DBHostCredsBean extends CredsBean
{
  public static final String HOST_CRED_SET = "HostCreds";
  /** The operating system group whose members administer the database. */
  public static final String DBA_GROUP = "dba";

  private PageInfo m_pageInfo = null;

  public DBHostCredsBean()
  {
    super(HOST_CRED_SET);
  }

  public DBHostCredsBean(PageInfo pageInfo, String targetName, String targetType)
  {
    super(HOST_CRED_SET, pageInfo, targetName, targetType);
    m_pageInfo = pageInfo;
  }

  /** Whether the form also asks for database credentials: this one asks for host ones only. */
  public boolean getDBLogin()
  {
    return false;
  }

  /**
   * Checks, through the target's agent, that the host user is in the DBA group. Answers the
   * error, or null.
   */
  public String verifyIsDBA()
  {
    ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.resources.eml.creds.PrefCredsMsg",
                                                 m_pageInfo.getServletRequest().getLocale());
    try
    {
      String emdUrl = EMDLocator.locateEMD(m_pageInfo.getServletContext(),
                                           m_pageInfo.getServletRequest(), getTargetName(),
                                           getTargetType());
      RemoteOperationResult r = EMDClient.createRemoteEMDClient(emdUrl)
        .remoteOperation(getUserName(), getPassword(), "id", new String[] { "-Gn" }, "");
      for (StringTokenizer t = new StringTokenizer(r.getOutput()); t.hasMoreTokens(); )
        if (DBA_GROUP.equals(t.nextToken()))
          return null;
      return MessageFormat.format(rb.getString("NOT_DBA"), new Object[] { getUserName() });
    }
    catch (Exception e)
    {
      return e.getMessage() != null ? e.getMessage() : e.toString();
    }
  }
}
