package oracle.sysman.db.dg;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

public abstract class ProcessBean {
  // Completion status update rates
  public static int SLOW = 1;
  public static int MEDIUM = 3;
  public static int PERSTEP = 5;

  // ==================================
  // AlertLog related members
  // ==================================
  // primary and standby target names
  protected String primaryTarget = ""; // the primary database target name.
  protected String standbyTarget = ""; // the standby database target name.
  protected String stbyEMName = "";
  protected String prmyEMName = "";
  // primary and standby target type
  protected String primaryTargetType = "";
  protected String standbyTargetType = "";
  // URL to Alert Log pages
  protected String primaryTargetAlertContentURL = "";
  protected String standbyTargetAlertContentURL = "";

  // set to a ResourceBundle instance that holds the messages for Data Guard.
  // This bundle is used for DG specific text.
  public ResourceBundle m_DGBundle = null;

  // Database Connections
  protected OracleConnection repSess = null;

  // Page info object contains jsp page context and application context etc
  protected PageInfo m_pageInfo;

  private boolean m_showCancel = true; // used by JSP to show the Cancel button
  // during processing; setShowCancel(false)
  // hides it.
  private boolean m_showAlertLogs = false;

  // the progress thread (thread that is running execute())
  private Thread progressThread = null;

  // Other per-call members
  protected boolean m_bWarnings = false; // true when we got a warning

  /**
   * Ceiling for the timed refresh modes until every step is done or processing is marked done.
   */
  private final int MAX_NOT_FINISHED = 95;

  private volatile boolean m_processingDone = false;
  protected boolean m_processingCancelled = false;

  // set from initSteps() when processing starts
  public String[] m_steps; // steps to display and display status for

  public int m_numberOfStepsCompleted = 0;

  private int m_percentComplete = 0;

  /**
   * Polls add 3 percent each unless setRefreshType() changes the mode.
   */
  private int m_refreshType = MEDIUM; // default: medium

  protected StringBuffer m_output;

  protected static String NL = "\n";

  private String WARNING;
  private String m_error;

  // ==============================================================
  // Constructor
  // ==============================================================
  public ProcessBean(ResourceBundle rb, PageInfo pageinfo) {
    m_DGBundle = rb;
    m_pageInfo = pageinfo;

    // The warning prefix is read once from the bundle given here; a later setDGBundle() does not
    // change it.
    WARNING = m_DGBundle.getString("VERIFY_WARNING");
  }

  // ==============================================================
  // Resets the processing state and runs execute() in a new thread.
  // ==============================================================
  public void startProcessing() {
    // Every per-run field is reset before the thread starts. m_output and m_steps must exist
    // first, because execute() writes progress and the page polls numSteps() as soon as the thread
    // runs. m_error is not reset here.
    m_output = new StringBuffer("");
    m_bWarnings = false;
    m_processingDone = false;
    m_processingCancelled = false;
    m_numberOfStepsCompleted = 0;
    m_steps = initSteps();
    m_percentComplete = 0;
    progressThread = new Thread(new ProgressThread());
    progressThread.start();
  }

  public abstract String getHeader();
  public abstract String getTitle();
  public abstract String getDescription();
  public abstract String getLongDescription();
  // ==============================================================
  // Protected methods
  // ==============================================================
  // ==============================================================
  // initSteps
  // Returns the step descriptions. MUST be implemented by extending
  // class!
  // ==============================================================
  protected abstract String[] initSteps();

  // ==============================================================
  // execute
  // Performs the task defined by this process. Run in a thread.
  // ==============================================================
  protected abstract void execute();

  // ==============================================================
  // Also need page and destination. To be flexible here, we
  // need a page to go to to do processing and a pageflow destination.
  // ==============================================================
  protected abstract String getPageName();
  protected abstract String getDestination();

  // ==============================================================
  // Set the page info object.
  // ==============================================================
  public void setPageInfo(PageInfo pageInfo) {
    m_pageInfo = pageInfo;
  }

  // ==============================================================
  // getAllStepsData
  // Returns all steps data as a DataObjectList containing DictionaryData
  // instances with 3 columns each: (bool) step completion, (bool) current
  // step and (text) step description.
  // ==============================================================
  public final DataObjectList getAllStepsData() {
    // Null until startProcessing() has called initSteps().
    if (m_steps == null) {
      return null;
    }

    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = null;

    for (int stepNumber = 0; stepNumber < m_steps.length; stepNumber++) {
      column = new DictionaryData();

      if (stepNumber < m_numberOfStepsCompleted) {
        column.put("renderedDone", new Boolean(true));
        column.put("current", new Boolean(false));
      }
      else if (stepNumber == m_numberOfStepsCompleted) {
        column.put("renderedDone", new Boolean(false));
        column.put("current", new Boolean(true));
      }
      else {
        column.put("renderedDone", new Boolean(false));
        column.put("current", new Boolean(false));
      }

      column.put("text", m_steps[stepNumber]);
      list.addItem(column);
    }

    return list;
  }

  // ==============================================================
  // Set the DataGuard bundle
  // ==============================================================
  public final void setDGBundle(ResourceBundle bundle) {
    m_DGBundle = bundle;
    initSteps();
  }

  // ==============================================================
  // Check if processing done.
  // ==============================================================
  public final boolean processingDone() {
    return m_processingDone;
  }

  // ==============================================================
  // Set the processing complete.
  // ==============================================================
  public final void setProcessingDone() {
    // The done flag is set before the session is closed, so a cancel arriving afterwards only
    // repeats the cleanup.
    m_processingDone = true;
    cleanup();
  }

  // ==============================================================
  // Returns the cancel button text label
  // ==============================================================
  public String getCancelButton() {
    return m_DGBundle.getString("CANCEL");
  }

  // ==============================================================
  // Marks the current step as completed.
  // ==============================================================
  public final void nextStep() {
    // Also moves the current step to the next index in getAllStepsData().
    m_numberOfStepsCompleted++;
  }

  // ==============================================================
  //
  //             === Begin Methods For Threaded Processing ===
  //
  // ==============================================================

  // ==============================================================
  // Runs execute() in its own thread.
  // It has its own handle cancel method.
  // ==============================================================
  private class ProgressThread implements Runnable {
    public boolean handleCancel() {
      writeProgress(m_DGBundle.getString("PROCESSING_CANCELLED"));
      return false;
    }

    public void run() {
      // Runs the subclass task on this thread. Cancellation is seen only where execute() polls
      // processingCancelled().
      execute();
    }
  }

  // ==============================================================
  // Cancel it, called in the context of the cancel button.
  // ==============================================================
  public void cancelProcessing() {
    // The session is closed even when processing already finished. The cancelled flag is set last,
    // and the execute() thread sees it through processingCancelled().
    cleanup();
    if (m_processingDone) {
      return;
    }

    writeProgress(m_DGBundle.getString("PROCESSING_CANCELLED"));
    if (StandbyUtil.logger.isInfoEnabled()) {
      StandbyUtil.logger.info("ProcessBean.cancelProcessing!");
    }
    // just so no need to call handleCancel when running in the context of the cancel button.
    m_processingCancelled = true;
  }

  // ==============================================================
  // Handle cancel called from the context of the execute method running
  // in a thread.
  // ==============================================================
  public void handleCancel() {
    cleanup();
  }

  // ==============================================================
  // This gets called from the cancel handlers as well as from the
  // setProcessingDone method. Closes the rep DB connection.
  // If the repSess object is null, we've already cleaned up so just be done!
  // ==============================================================
  public void cleanup() {
    try {
      // A null repSess means the session is already closed, so repeated calls from cancel, done
      // and handleCancel do no harm.
      if (repSess == null) {
        return;
      }

      if (StandbyUtil.logger.isInfoEnabled()) {
        StandbyUtil.logger.info("ProcessBean.cleanup: closing rep session.");
      }

      JDBCUtil.close(repSess);
      // Cleared only after close returns. If close throws, the exception is dropped and repSess
      // stays set, so a later cleanup() tries again.
      repSess = null;
    }
    catch(Exception e) {}
  }

  // ==============================================================
  // Get a new session to the rep DB
  // ==============================================================
  public void getRepSession() {
    // Get a connection to the repository through the application context
    repSess = null;
    try {
      repSess = StandbyUtil.getPrivateRepConnection(m_pageInfo);
    }
    catch (SQLException ex) {
      // ==========================================================
      // If the rep DB is down, report the error
      // ==========================================================
      StandbyUtil.logger.error("ProcessBean:getRepSession(): SQLException " + ex);
      // Only SQLExceptions are reported to the page; any other exception is just logged.
      StandbyUtil.handleError(m_pageInfo, ex, m_DGBundle);
    }
    catch(Exception ex) {
      // Log and continue
      StandbyUtil.logger.error("ProcessBean:getRepSession(): Exception " + ex);
    }
  }

  // ==============================================================
  // Called by thread running execute() to know if to terminate
  // (might have received the cancel processing call)
  // ==============================================================
  public final boolean processingCancelled() {
    return m_processingCancelled;
  }

  // ==============================================================
  //
  //             === End Methods for Threaded Processing ===
  //
  // ==============================================================

  // ==============================================================
  // Writes output, automatically adds new line.
  // ==============================================================
  public final void writeProgress(String out) {
    // m_output is created by startProcessing(), so output cannot be written before processing
    // starts.
    m_output.append(out+NL);
  }

  // ==============================================================
  // Writes output, does not add NL
  // ==============================================================
  public final void writeProgressNONL (String out) {
    m_output.append(out);
  }

  // ==============================================================
  // Writes warning output with nl
  // ==============================================================
  public void writeProgressWarn(String out) {
    // Flags the run as having warnings, and prefixes the text with the bundle's VERIFY_WARNING
    // string.
    m_bWarnings = true;
    m_output.append(WARNING+out+NL);
  }

  // ==============================================================
  // Report back output
  // ==============================================================
  public final String getOutput() {
    return m_output.toString();
  }

  // ==============================================================
  // return the data store an int, the percent of time completed
  // ==============================================================
  public final int getPercentCompleteData() {
    // SLOW and MEDIUM add their own value to the percentage on every poll, so MEDIUM reaches 96
    // after 32 polls whatever the real progress is. PERSTEP (5) instead derives the percentage
    // from completed steps. numSteps() needs m_steps, so this must not be polled before
    // startProcessing() has run.
    if (m_refreshType != PERSTEP) {
      if (m_processingDone || m_numberOfStepsCompleted == numSteps()) {
        return 100;
      }
      m_percentComplete = m_percentComplete + m_refreshType;
      // The timed estimate is held at MAX_NOT_FINISHED while steps remain, so the bar never shows
      // complete early. m_percentComplete itself keeps growing on each poll.
      if (m_percentComplete > MAX_NOT_FINISHED && m_numberOfStepsCompleted < numSteps()) {
        return MAX_NOT_FINISHED;
      }
    }
    else {
      if (m_numberOfStepsCompleted == 0) {
        return 0;
      }
      // Integer division rounds down: 2 of 3 steps gives 66. The zero check above returns before
      // dividing when no step is done.
      m_percentComplete = m_numberOfStepsCompleted * 100 / numSteps();
      if (m_percentComplete > 100) {
        m_percentComplete = 100;
      }
    }

    return m_percentComplete;
  }

  // ==============================================================
  // Returns true if the given step has been completed
  // ==============================================================
  public final boolean isStepRendered(int step) {
    // Steps below the completed count are done; the current step is not.
    if (step < m_numberOfStepsCompleted) {
      return true;
    }
    return false;
  }

  // ==============================================================
  // This method returns the number of steps associated with this
  // object.
  // ==============================================================
  public final int numSteps() {
    return m_steps.length;
  }

  // ==============================================================
  // Sleep convenience method
  // ==============================================================
  public void sleep(int secs) {
    try {
      // An interrupt ends the sleep early and is otherwise ignored.
      Thread.sleep(secs*1000);
    }
    catch (InterruptedException ex) {}
  }

  public final void setError(String error) {
    m_error = error;
  }

  public final String getError() {
    return m_error;
  }

  public final boolean processingError() {
    // Stays true until setError(null); startProcessing() does not clear it.
    if (m_error != null) {
      return true;
    }    
    return false;
  }

  public void showAlertLogs(boolean show) {
    m_showAlertLogs = show;
  }

  public boolean getShowAlertLogs() {
    // True when alert logs are enabled and at least one URL was built, or always in DGTestMode.
    return (m_showAlertLogs && (!primaryTargetAlertContentURL.equals("") || !standbyTargetAlertContentURL.equals(""))) || StandbyUtil.getDGMode("DGTestMode");
  }

  /**
   * Called from JSP to set showCancel variable.
   */
  public void setShowCancel(boolean cancel) {
    m_showCancel = cancel;
  }

  /**
   * Called from JSP to get value of showCancel variable.
   */
  public boolean getShowCancel() {
    return m_showCancel;
  }

  /**
   * Called from JSP to get the inverse of the showCancel variable.
   */
  public boolean getShowNoCancel() {
    return !m_showCancel;
  }

  public void setRefreshType(int type) {
    m_refreshType = type;
  }

  public void setPrimaryTarget(String name, String type, boolean isRAC) {
    setPrimaryTarget(name, null, type, isRAC);
  }

  public void setPrimaryTarget(String name, String emname, String type, boolean isRAC) {
    primaryTarget = name;
    // A null or empty EM name falls back to the target name.
    if (emname != null && !emname.equals("") ) {
      prmyEMName = emname;
    }
    else {
      prmyEMName = name;
    }
    
    // If this is a RAC then don't set the URL
    if (isRAC) {
      return;
    }

    String nameTmp = "database/monitoring/alertLogContent";
    HttpServletRequest request = m_pageInfo.getServletRequest();
    // Gives "<context path>/console/database/monitoring/alertLogContent", with the target type, EM
    // name and a doLoad event passed as parameters.
    nameTmp = request.getContextPath() + "/console/" + nameTmp;

    Hashtable props = new Hashtable();
    Hashtable eventName = new Hashtable();
    props.put("type", type);
    props.put("target",prmyEMName);
    eventName.put("event", "doLoad");
    primaryTargetAlertContentURL = URLUtil.getUixURL(request,
                                            m_pageInfo.getServletResponse(),
                                            m_pageInfo.getServletContext(),
                                            nameTmp,
                                            props,
                                            eventName);
  }

  public boolean getShowStandbyAlertLog() {
    return getShowAlertLogs() && !standbyTargetAlertContentURL.equals("");
  }

  public boolean getShowPrimaryAlertLog() {
    return getShowAlertLogs() && !primaryTargetAlertContentURL.equals("");
  }

  public void setStandbyTarget(String name, String type, boolean isRAC) {
    setStandbyTarget(name, null, type, isRAC);
  }

  public void setStandbyTarget(String name, String emname, String type, boolean isRAC) {
    standbyTarget = name;
    // A null or empty EM name falls back to the target name.
    if (emname != null && !emname.equals("")) {
      stbyEMName = emname;
    }
    else {
      stbyEMName = name;
    }

    // If this is a RAC then don't set the URL
    if (isRAC) {
      return;
    }

    String nameTmp = "database/monitoring/alertLogContent";
    HttpServletRequest request = m_pageInfo.getServletRequest();
    nameTmp = request.getContextPath() + "/console/" + nameTmp;

    Hashtable props = new Hashtable();
    Hashtable eventName = new Hashtable();
    props.put("type", type);
    props.put("target",stbyEMName);
    eventName.put("event", "doLoad");
    standbyTargetAlertContentURL = URLUtil.getUixURL(request,
                                            m_pageInfo.getServletResponse(),
                                            m_pageInfo.getServletContext(),
                                            nameTmp,
                                            props,
                                            eventName);
  }

  public String getPrimaryTarget() {
    return primaryTarget;
  }

  public String getPrmyEMName() {
    return prmyEMName;
  }

  public String getStandbyTarget() {
    return standbyTarget;
  }

  public String getStbyEMName() {
    return stbyEMName;
  }
 
  public String getPrimaryTargetAlertURL() {
    return primaryTargetAlertContentURL;
  }

  public String getStandbyTargetAlertURL() {
    return standbyTargetAlertContentURL;
  }

  public boolean getShowCancelWarn() {
    return false;
  }

  public String getCancelWarn() {
    return "";
  }

  public String getCancelWarnType() {
    return "none";
  }	
}
