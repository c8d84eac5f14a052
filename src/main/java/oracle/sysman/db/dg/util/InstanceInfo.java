package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.sql.SQLException;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * One instance of a database in a Data Guard configuration: where it runs (host, SID,
 * instance name) and the state of its redo logs (current, last received and applied logs,
 * the size applied and the percent of the current log completed).
 */
public class InstanceInfo extends StandbyInfo implements Serializable
{
  private String hostName = "";
  private String sid = "";
  private String instanceName = "";
  private String currentLog = "";
  private String lastAppliedLog = "";
  private String lastReceivedLog = "";
  private String logStatus = "";
  private int totalSize = 0;
  private double percentCompleted = 0;

  public InstanceInfo()
  {
    super();
  }

  public String getHostName() { return hostName; }
  public void setHostName(String hostName) { this.hostName = hostName; }

  public String getSid() { return sid; }
  public void setSid(String sid) { this.sid = sid; }

  public String getInstanceName() { return instanceName; }
  public void setInstanceName(String instanceName) { this.instanceName = instanceName; }

  public String getCurrentLog() { return currentLog; }
  public void setCurrentLog(String currentLog) { this.currentLog = currentLog; }

  public String getLastAppliedLog() { return lastAppliedLog; }
  public void setLastAppliedLog(String log) { this.lastAppliedLog = log; }

  public String getLastReceivedLog() { return lastReceivedLog; }
  public void setLastReceivedLog(String log) { this.lastReceivedLog = log; }

  public String getLogStatus() { return logStatus; }
  public void setLogStatus(String logStatus) { this.logStatus = logStatus; }

  public int getTotalSize() { return totalSize; }
  public void setTotalSize(int totalSize) { this.totalSize = totalSize; }

  public double getPercentCompleted() { return percentCompleted; }
  public void setPercentCompleted(double percent) { this.percentCompleted = percent; }

  /**
   * The database target that runs this instance's SID on its host, from the repository; null
   * when it cannot be looked up.
   */
  public StandbyTargetInfo getDBTargetInfo(PageInfo pageInfo)
  {
    try
    {
      return StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(pageInfo),
                                                  hostName, sid, "oracle_database", pageInfo);
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("InstanceInfo.getDBTargetInfo(): SQLException: " + e.getMessage());
      return null;
    }
  }
}
