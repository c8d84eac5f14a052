package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshRawData;

/**
 * The RacAshRawData extends 
 * AshRawData to include InstID
 */
public class RacAshRawData extends AshRawData
{
  protected String m_instID; // RAC instance id
  /**
   * Create an <code>RacAshRawData</code> with the specified data.
   * @param count
   * @param sqlId
   * @param sqlPlanHash
   * @param sqlOpcode
   * @param sessionId
   * @param service
   * @param module
   * @param action
   * @param clientID
   * @param waitEvent
   * @param waitStateIdx
   * @param instID
   */
  public RacAshRawData(int count, String sqlId, long sqlPlanHash, int sqlOpcode, long sessionId, String service,
      String module, String action, String clientID, int waitEvent, int waitStateIdx, String instID)
  {
    // The five trailing base arguments are always zero or the empty string, so rows built here
    // carry none of those values. Only the instance ID is added on top of the base fields.
    super(count, sqlId, sqlPlanHash, sqlOpcode, sessionId, service, module, action, clientID, waitEvent,
        waitStateIdx, 0, 0, 0L, 0L, "");
    m_instID = instID;
  }
  /**
   * Create an empty <code>RacAshRawData</code>.
   */
  public RacAshRawData()
  {}
  /**
   * Set the (RAC) instance ID
   * @param instID
   */
  public void setInstID(String instID)
  {
    m_instID = instID;
  }
  /**
   * Get the (RAC) instance ID
   * @return String
   */
  public String getInstID()
  {
    return m_instID;
  }
}
