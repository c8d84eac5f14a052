/*
 * Holds one scheduler job log entry and its run details as display strings, filled through the
 * setters and read by the history view page. Every text field starts as an empty string, so a
 * field that is never set shows blank rather than the text null. The resource bundle given at
 * construction is read only by getViewHeader, and getDest builds the link back to the job from the
 * same owner and name that the header shows.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * One entry of a scheduler job's log and, when present, its run details, as text for the job
 * history view page (request attribute jobHistBean).
 */
public class JobHist
{
  /**
   * Must be non-null before getViewHeader is called, because that method reads the VIEW_JOB and
   * LOG_ID labels from it directly.
   */
  private ResourceBundle m_bundle;
  /**
   * False until setShowDetails is called; the class only stores the flag.
   */
  private boolean m_showDetails = false;
  /**
   * These empty defaults keep the header and the link from showing null for fields that were never
   * set, but a setter given null still stores null.
   */
  private String m_logID = "";
  private String m_name = "";
  private String m_owner = "";
  private String m_logDate = "";
  private String m_operation = "";
  private String m_status = "";
  private String m_userName = "";
  private String m_logInfo = "";
  private String m_errorNo = "";
  private String m_reqStartDate = "";
  private String m_actualStartDate = "";
  private String m_runDuration = "";
  private String m_instID = "";
  private String m_sessionID = "";
  private String m_processID = "";
  private String m_cpuUsed = "";
  private String m_details = "";

  public JobHist(ResourceBundle bundle)
  {
    m_bundle = bundle;
  }

  public boolean getShowDetails() { return m_showDetails; }
  public void setShowDetails(boolean show) { m_showDetails = show; }
  public String getLogID() { return m_logID; }
  public void setLogID(String value) { m_logID = value; }
  public String getName() { return m_name; }
  public void setName(String value) { m_name = value; }
  public String getOwner() { return m_owner; }
  public void setOwner(String value) { m_owner = value; }
  public String getLogDate() { return m_logDate; }
  public void setLogDate(String value) { m_logDate = value; }
  public String getOperation() { return m_operation; }
  public void setOperation(String value) { m_operation = value; }
  public String getStatus() { return m_status; }
  public void setStatus(String value) { m_status = value; }
  public String getUserName() { return m_userName; }
  public void setUserName(String value) { m_userName = value; }
  public String getLogInfo() { return m_logInfo; }
  public void setLogInfo(String value) { m_logInfo = value; }
  public String getErrorNo() { return m_errorNo; }
  public void setErrorNo(String value) { m_errorNo = value; }
  public String getReqStartDate() { return m_reqStartDate; }
  public void setReqStartDate(String value) { m_reqStartDate = value; }
  public String getActualStartDate() { return m_actualStartDate; }
  public void setActualStartDate(String value) { m_actualStartDate = value; }
  public String getRunDuration() { return m_runDuration; }
  public void setRunDuration(String value) { m_runDuration = value; }
  public String getInstID() { return m_instID; }
  public void setInstID(String value) { m_instID = value; }
  public String getSessionID() { return m_sessionID; }
  public void setSessionID(String value) { m_sessionID = value; }
  public String getProcessID() { return m_processID; }
  public void setProcessID(String value) { m_processID = value; }
  public String getCpuUsed() { return m_cpuUsed; }
  public void setCpuUsed(String value) { m_cpuUsed = value; }
  public String getDetails() { return m_details; }
  public void setDetails(String value) { m_details = value; }

  /**
   * The header of the history view: the job and the log entry.
   */
  public String getViewHeader()
  {
    // The header is built as label, space, owner.name, then the log label and id in parentheses;
    // for example, owner SCOTT, name JOB1 and log id 42 give "<VIEW_JOB> SCOTT.JOB1 (<LOG_ID>
    // 42)".
    return m_bundle.getString("VIEW_JOB") + " " + m_owner + "." + m_name + " (" + m_bundle.getString("LOG_ID") + " " + m_logID + ")";
  }

  /**
   * The link back to the view page of the entry's job.
   */
  public String getDest()
  {
    // The initial capacity of 3 matches the three entries put below.
    HashMap props = new HashMap(3);
    props.put("event", "view");
    // The owner goes in as the schema name (sname) and the job name as the object name (oname) of
    // the job page's view event.
    props.put("sname", m_owner);
    props.put("oname", m_name);
    // The null and true arguments are the same ones JobClass.getRscGrpURL passes when it builds
    // its class page URL.
    return URLUtil.getURL("job", props, null, true);
  }
}
