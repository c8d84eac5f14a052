package oracle.sysman.db.adm.inst;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The work of a simple process, run in the background while the process page refreshes.
 * doRun does the work and returns null on success, else the error message; it reads its
 * connection and bean from the process bean, and may advance the step or set where success
 * leads.
 */
public abstract class SimpleProcessThread extends Thread
{
  private SimpleProcessBean m_processBean;

  /** Does the work; null on success, else the error message. */
  protected abstract String doRun();

  void setProcessBean(SimpleProcessBean processBean)
  {
    m_processBean = processBean;
  }

  public void run()
  {
    String error;
    try
    {
      error = doRun();
    }
    catch (RuntimeException e)
    {
      error = (e.getMessage() == null) ? e.toString() : e.getMessage();
    }
    m_processBean.finish(error);
  }

  protected EMConnection getEMConnection()
  {
    return m_processBean.getEMConnection();
  }

  protected Object getBean()
  {
    return m_processBean.getBean();
  }

  protected void increaseStepNumber()
  {
    m_processBean.increaseStepNumber();
  }

  protected void setSuccessMsg(String msg)
  {
    m_processBean.setSuccessMsg(msg);
  }

  protected void setSuccessURL(String url)
  {
    m_processBean.setSuccessURL(url);
  }
}
