package oracle.sysman.emo.net.manager;

/**
 * The outcome of an action on a listener or directory: whether it succeeded, the output of the
 * command, and the texts the result page shows about it.
 */
public class ActionResult
{
  private String m_output;
  private boolean m_successful;
  private boolean m_operationError = false;
  private String m_header;
  private String m_actionName;
  private String m_operation;
  private String m_operationStateMsg;
  private String m_currentStatus;
  private String m_outputDesc;

  public ActionResult(String output, boolean successful)
  {
    m_output = output;
    m_successful = successful;
  }

  public boolean wasSuccessful() { return m_successful; }

  public String getOutput() { return m_output; }

  /**
   * Adds the text to the end of the output.
   */
  public void appendOutput(String text)
  {
    m_output = (m_output == null) ? text : m_output + text;
  }

  public boolean hasOperationError() { return m_operationError; }
  public void setOperationError(boolean operationError) { m_operationError = operationError; }
  public String getHeader() { return m_header; }
  public void setHeader(String header) { m_header = header; }
  public String getActionName() { return m_actionName; }
  public void setActionName(String actionName) { m_actionName = actionName; }
  public String getOperation() { return m_operation; }
  public void setOperation(String operation) { m_operation = operation; }
  public String getOperationStateMsg() { return m_operationStateMsg; }
  public void setOperationStateMsg(String msg) { m_operationStateMsg = msg; }
  public String getCurrentStatus() { return m_currentStatus; }
  public void setCurrentStatus(String status) { m_currentStatus = status; }
  public String getOutputDesc() { return m_outputDesc; }
  public void setOutputDesc(String outputDesc) { m_outputDesc = outputDesc; }
}
