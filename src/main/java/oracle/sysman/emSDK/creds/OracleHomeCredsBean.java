package oracle.sysman.emSDK.creds;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The host credentials form of an Oracle home: the operating system user and password that own
 * it (credential set HostCreds).
 */
public class OracleHomeCredsBean extends CredsBean
{
  public OracleHomeCredsBean()
  {
    super(DBHostCredsBean.HOST_CRED_SET);
  }

  public OracleHomeCredsBean(PageInfo pageInfo, String targetName, String targetType)
  {
    super(DBHostCredsBean.HOST_CRED_SET, pageInfo, targetName, targetType);
  }
}
