package oracle.sysman.emSDK.creds;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The database and host credentials form of a database target: the database credentials, and
 * the host user and password (credential set HostCreds), loaded and saved together.
 */
public class DBComboCredsBean extends DBCredsBean
{
  private DBHostCredsBean m_host = new DBHostCredsBean();

  public DBComboCredsBean()
  {
  }

  public DBComboCredsBean(PageInfo pageInfo, String targetName, String targetType)
  {
    initCreds(pageInfo, targetName, targetType);
  }

  public void initCreds(PageInfo pageInfo, String targetName, String targetType)
  {
    m_host.initCreds(pageInfo, targetName, targetType);
    super.initCreds(pageInfo, targetName, targetType);
  }

  public void loadCreds(PageInfo pageInfo)
  {
    super.loadCreds(pageInfo);
    m_host.loadCreds(pageInfo);
  }

  public void saveCreds(PageInfo pageInfo)
  {
    super.saveCreds(pageInfo);
    m_host.setSavePrefCreds(getSavePrefCreds());
    m_host.saveCreds(pageInfo);
  }

  public void setRepMode(boolean repMode)
  {
    super.setRepMode(repMode);
    m_host.setRepMode(repMode);
  }

  public String getHostUserName()
  {
    return m_host.getUserName();
  }

  public void setHostUserName(String userName)
  {
    m_host.setUserName(userName);
  }

  public String getHostPassword()
  {
    return m_host.getPassword();
  }

  /** The host password, never shown back in the form. */
  public String getHostSecretPassword()
  {
    return "";
  }

  public void setHostSecretPassword(String password)
  {
    m_host.setSecretPassword(password);
  }
}
