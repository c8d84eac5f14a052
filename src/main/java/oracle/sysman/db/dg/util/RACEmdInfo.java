package oracle.sysman.db.dg.util;

import java.io.Serializable;

/**
 * The agent that monitors one component of a cluster database: the target, its host, the
 * agent's URL, and whether the agent answered the last ping.
 */
public class RACEmdInfo implements Serializable
{
  public String targetName;
  public String targetType;
  public String hostName;
  public String EMDUrl;
  public boolean pingStatus = false;

  public RACEmdInfo(String targetName, String targetType, String hostName, String EMDUrl)
  {
    this.targetName = targetName;
    this.targetType = targetType;
    this.hostName = hostName;
    this.EMDUrl = EMDUrl;
  }

  public void setPingStatus(boolean pingStatus)
  {
    this.pingStatus = pingStatus;
  }
}
