package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The state of a database instance as its home page shows it, and when it was read (the time
 * in milliseconds).
 */
public class DatabaseHomeAttributes extends Attributes
{
  public String m_status;
  public String m_startupTime;
  public String m_instanceName;
  public String m_version;
  public String m_host;
  public String m_archiveLogMode;
  public long m_lastUpdatedTime;
}
