package oracle.sysman.emo.rac.state;

import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;

import org.apache.log4j.Category;

/**
 * Runs a status page load or a state change operation on its own thread. Callers poll
 * processingDone() and then read hasError(), getErrorType(), getErrorMsg() and, for operations,
 * getResult().
 */
public class RacStateProcessBean
{

  /**
   * public constructor for this class
   *
   * @param stObj RacState - RacState object to do the processing.
   * @param isOp  boolean - true if this is an operation process
   */
  public RacStateProcessBean(RacState stObj, boolean isOp)
  {
    // The id is the creation time in milliseconds as a decimal string.
    m_processId = String.valueOf(System.currentTimeMillis());
    m_stateObj  = stObj;
    m_isOpProcess = isOp;
  }

  /**
   * See if processing has been completed.
   *
   * @return  boolean - true if the processing has been done, false otherwise
   */
  public boolean processingDone()
  {
    return m_processingDone;
  }

  /**
   * Get the string to be used to uniquely identify this process
   *
   * @return  String - String that may be used to uniquely ID this process
   */
  public String getProcessId()
  {
    return m_processId;
  }

  /**
   * Retrieves the operation type.
   *
   * @return  int - the operation type
   */
  public int getOpType()
  {
    return m_opType;
  }

  /**
   * Sets the operation type.
   *
   * @param opTyp
   */
  public void setOpType(int opTyp)
  {
    m_opType = opTyp;
  }

  /**
   * Tells whether this is an operation process rather than a status process.
   *
   * @return  boolean
   */
  public boolean isOpProcess()
  {
    return m_isOpProcess;
  }

  /**
   * Tells whether the processing resulted in an error.
   *
   * @return  boolean
   */
  public boolean hasError()
  {
    return m_hasErr;
  }

  /**
   * Retrieves the error type.
   *
   * @return  int
   */
  public int getErrorType()
  {
    return m_errType;
  }

  /**
   * Retrieves the error message.
   *
   * @return  String
   */
  public String getErrorMsg()
  {
    return m_errMsg;
  }

  /**
   * Retrieves the result of the operation.
   *
   * @return  SrvctlDatabaseInfo
   */
  public SrvctlDatabaseInfo getResult()
  {
    return m_result;
  }

  /**
   * Method used to call the RacState.populateStatusPage() method
   */
  public void startPageLoadProcessing()
  {
    // The flag and the result are cleared before the thread starts, so a poll made during this run
    // never sees the previous run's completion.
    m_processingDone = false;
    m_result         = null;
    m_progressThread    = new Thread(new StatusPageLoadThread());

    m_progressThread.start();
  }

  /**
   * class used to do the work of calling RacState.populateStatusPage().
   */
  private class StatusPageLoadThread implements Runnable
  {
    public void run()
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("RacStateProcessBean.StatusPageLoadThread.run: status page load thread has been launched.");
      }

      // Do the processing
      m_stateObj.populateStatusPage();
      // The status path leaves m_result null. Its error details come from the RacState object.
      m_hasErr       = m_stateObj.statusResultHasError();
      m_errType      = m_stateObj.getStatusErrorType();
      m_errMsg       = m_stateObj.getStatusErrorMsg();
      // Set last, after the error fields, so they are filled in before completion is signalled.
      m_processingDone = true; // set the flag, done processing.
    }
  }

  /**
   * Method used to call the RacState.doOperation() method
   */
  public void startOperationProcessing()
  {
    m_processingDone = false;
    // Cleared before start for the same reason as in startPageLoadProcessing().
    m_result         = null;
    m_progressThread    = new Thread(new OperationThread());

    m_progressThread.start();
  }

  /**
   * class used to do the work of calling RacState.doOperation().
   */
  private class OperationThread implements Runnable
  {
    public void run()
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("RacStateProcessBean.OperationThread.run: status page load thread has been launched.");
      }

      // Do the processing
      m_result         = m_stateObj.doOperation(m_opType);
      m_hasErr       = m_result.hasError();
      m_errType      = m_result.getErrorType();
      m_errMsg       = m_result.getErrorMsg();
      // Set last, after the result and error fields are copied.
      m_processingDone = true; // set the flag, done processing.
    }
  }

  /** boolean indicating if the processing has been done */
  private volatile boolean m_processingDone = false;

  /** thread that does the processing. */
  private Thread m_progressThread = null;

  /** the process id for the session */
  private String m_processId = null;

  /** the RacState object */
  private RacState m_stateObj = null;

  /** the disposition of the state change operation */
  private SrvctlDatabaseInfo m_result = null;

  /** the operation type to be performed */
  private int m_opType;

  /** indicator to diff operation proc from status proc */
  private boolean m_isOpProcess = false;

  /** indicates if an error happened */
  private boolean m_hasErr = false;

  /** type of error if has error is true */
  private int m_errType;

  /** error msg if has error is true */
  private String m_errMsg = null;

  /** log */
  private static Category s_log = Category.getInstance("em.rac.state");
}
