package oracle.sysman.db.eusr.oid;

/**
 * Where a directory server keeps its data: its Oracle home, the SID, host and port of its
 * repository database, and its scripts' path, as the agent reports the target's properties.
 */
public class OidTargetProp
{
  private String m_oracleHome;
  private String m_ldapDbSid;
  private String m_ldapHost;
  private String m_ldapRepPort;
  private String m_scriptPath;

  public OidTargetProp(String oracleHome, String ldapDbSid, String ldapHost, String ldapRepPort,
                       String scriptPath)
  {
    m_oracleHome = oracleHome;
    m_ldapDbSid = ldapDbSid;
    m_ldapHost = ldapHost;
    m_ldapRepPort = ldapRepPort;
    m_scriptPath = scriptPath;
  }

  public String getLdapHost() { return m_ldapHost; }
  public String getLdapRepPort() { return m_ldapRepPort; }
  public String getLdapDbSid() { return m_ldapDbSid; }
}
