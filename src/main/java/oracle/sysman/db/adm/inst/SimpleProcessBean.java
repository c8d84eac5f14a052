/*
 * Tracks one piece of background work for a process page that polls it: each bean gets a process
 * id, is linked to its worker thread, and startProcessing runs that thread. The thread reads the
 * connection and bean set here and calls finish with null or an error message when it ends.
 * Accessors for state that the worker writes are synchronized, so page requests read consistent
 * values while it runs.
 */
package oracle.sysman.db.adm.inst;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * A piece of work that runs in the background (a SimpleProcessThread) while the process page
 * refreshes: its steps, its state (running, done, cancelled, failed with an error) and where
 * the page goes once it ends (the success, error or cancel URL).
 */
public class SimpleProcessBean
{
  private static int s_nextId = 0;

  private String m_processId;
  private Locale m_locale;
  private SimpleProcessThread m_thread;
  private EMConnection m_conn;
  private Object m_bean;
  private String m_title;
  private String m_instructionText;
  private String m_controllerDest;
  private Vector m_steps = new Vector();
  private int m_stepNumber = 0;
  private String m_successURL;
  private String m_errorURL;
  private String m_cancelURL;
  private String m_successMsg;
  private String m_error;
  private boolean m_done = false;
  private boolean m_cancelled = false;

  public SimpleProcessBean(Locale locale, SimpleProcessThread thread)
  {
    // Locking on the class keeps two beans made at once from getting the same id; ids count from
    // 1.
    synchronized (SimpleProcessBean.class)
    {
      m_processId = String.valueOf(++s_nextId);
    }
    m_locale = locale;
    m_thread = thread;
    // The link must be set before the thread starts, because its run calls finish on this bean.
    thread.setProcessBean(this);
  }

  public String getProcessId() { return m_processId; }

  /** Starts the work in the background. */
  public void startProcessing()
  {
    // A Thread can be started only once, so a second call throws IllegalThreadStateException.
    m_thread.start();
  }

  /**
   * A failed run leaves m_done false, so an error shows through encounterErrors, not
   * processingDone.
   */
  synchronized void finish(String error)
  {
    m_error = error;
    m_done = (error == null);
  }

  public synchronized boolean processingDone() { return m_done; }
  public synchronized boolean processingCancelled() { return m_cancelled; }
  public synchronized boolean encounterErrors() { return m_error != null; }
  public synchronized String getError() { return m_error; }

  synchronized void increaseStepNumber()
  {
    // The step stops at the last index: with 3 steps it goes 0, 1, 2 and stays at 2. With no steps
    // the bound is -1, so it never moves.
    if (m_stepNumber < m_steps.size() - 1)
      m_stepNumber++;
  }

  public void addStep(String step) { m_steps.addElement(step); }

  public void setEMConnection(EMConnection conn) { m_conn = conn; }
  EMConnection getEMConnection() { return m_conn; }

  public void setBean(Object bean) { m_bean = bean; }
  Object getBean() { return m_bean; }

  public void setTitle(String title) { m_title = title; }
  public void setInstructionText(String text) { m_instructionText = text; }
  public void setControllerDest(String dest) { m_controllerDest = dest; }

  public synchronized void setSuccessURL(String url) { m_successURL = url; }
  public synchronized String getSuccessURL() { return m_successURL; }
  public void setErrorURL(String url) { m_errorURL = url; }
  public String getErrorURL() { return m_errorURL; }
  public void setCancelURL(String url) { m_cancelURL = url; }
  public String getCancelURL() { return m_cancelURL; }
  public synchronized void setSuccessMsg(String msg) { m_successMsg = msg; }
  public synchronized String getSuccessMsg() { return m_successMsg; }
}
