/*
 * Runs an RMAN script through the given RmanObject on a background thread, so a caller can start
 * the work and poll for it. startProcessing clears the result and done flag, then starts a thread
 * that stores the script's result and sets the flag. Callers should read getResult only after
 * processingDone returns true.
 */
package oracle.sysman.emo.util.rec;

import java.util.ArrayList;

public class RmanScriptRemoteOpProcessBean
{

  /** 
   * Creates a new instance of RmanScriptRemoteOpProcessBean 
   */
  public RmanScriptRemoteOpProcessBean(RmanObject rmanObj, String rmanScript)
  {
    m_processId = String.valueOf(System.currentTimeMillis());
    m_rmanObj = rmanObj;
    m_rmanScript = rmanScript;
  }
  
  public boolean processingDone()
  {
    return m_processingDone;
  }
  
  public ArrayList getResult()
  {
    return m_result;
  }
  
  public String getRmanScript()
  {
    return m_rmanScript;
  }
  
  public String getProcessId()
  {
    return m_processId;
  }
  
  public void setAction(String action)
  {
    m_action = action;
  }
  
  public String getAction()
  {
    return m_action;
  }
    
  public void startProcessing()
  {
    m_processingDone = false;
    m_result = null;
    m_progressThread = new Thread(new ProgressThread());
    m_progressThread.start();
  }
  
  private class ProgressThread implements Runnable
  {
    public void run()
    {
      m_result = m_rmanObj.rmanScriptRemoteOp(m_rmanScript);
      // Set after m_result so a poller that sees true, with both fields volatile, also sees the
      // stored result.
      m_processingDone = true;
    }
  }

  private volatile boolean m_processingDone;
  private Thread m_progressThread;
  private volatile ArrayList m_result;
  private String m_processId;
  private RmanObject m_rmanObj;
  private String m_rmanScript;
  private String m_action;
}
