/*
 * Drives one SQL tuning run on a background thread and reports its progress to a polling caller.
 * The caller sets the mode, connection, statement or tuning-set name and schedule, plus a
 * TuningTask for the two scheduled modes, then calls startProcessing. startProcessing runs the
 * step method for the mode on a new thread. That thread counts the creation step and sets
 * m_executeSubmitted when it returns; processingDone then polls task and job status and counts the
 * second step. Flags, error text and the step count are fields shared between the worker thread
 * and the polling calls.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class SqlTuningProcessBean
{
  /**
   * Mode codes read by ProgressThread. Mode 1 creates and executes a task synchronously for one
   * statement; modes 2 and 3 create a task for one statement or for a tuning set and run it
   * through the schedule.
   */
  public static final int RUN_NOW_FOR_ONE_SQL = 1;
  public static final int RUN_IMMEDIATELY_FOR_ONE_SQL = 2;
  public static final int RUN_IMMEDIATELY_FOR_SQL_SET = 3;

  private int m_mode = RUN_NOW_FOR_ONE_SQL;
  private boolean m_executeSubmitted = false;
  private boolean m_processingDone = false;
  private boolean m_processingCancelled = false;
  private boolean m_encounterErrors = false;

  private Thread m_progressThread = null;
  private String m_error = null;
  private int[] m_attrs = null;
  private String m_processId = null;
  private Locale m_locale = null;

  private EMConnection m_conn = null;
  private String m_taskName = null;
  private SQLStmt m_sqlStmt = null;
  private String m_stsName = null;
  private ScheduleBean m_schedule = null;
  private TuningTask m_task = null;
  private boolean m_jobCreated = false;

  // To Do: these variables should be private.
  public int NUM_STEPS = 2;
  public int numberOfStepsCompleted = 0;

  static final Category s_log = Category.getInstance("em.db.perf.sql");

  public SqlTuningProcessBean(Locale locale)
  {
    // The process id is the start time in milliseconds, as a string.
    m_processId = String.valueOf(System.currentTimeMillis());
    m_locale = locale;
  }

  public int numSteps()
  {
    return NUM_STEPS;
  }

  /**
   * Integer percentage of steps done, capped at 100; with NUM_STEPS at 2 and one step done,
   * 1*100/2 gives 50.
   */
  public int getPercentCompleteData()
  {
    if (numberOfStepsCompleted == 0)
      return 0;

    int percentComplete = (numberOfStepsCompleted * 100) / NUM_STEPS;

    if (percentComplete > 100)
      percentComplete = 100;

    return percentComplete;
  }

  /**
   * Builds one row per step. Steps below the completed count are marked done, the step equal to it
   * is current, and later ones are neither; with one step completed, step 0 is done and step 1 is
   * current.
   */
  public DataObjectList getAllStepsData()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale);
    GenDataObjectList list = new GenDataObjectList(false);

    for (int stepNumber = 0; stepNumber < NUM_STEPS; stepNumber++)
    {
      DictionaryData column = new DictionaryData();

      if (stepNumber < numberOfStepsCompleted)
      {
        column.put("renderedDone", new Boolean(true));
        column.put("current", new Boolean(false));
      }
      else if (stepNumber == numberOfStepsCompleted)
      {
        column.put("renderedDone", new Boolean(false));
        column.put("current", new Boolean(true));
      }
      else
      {
        column.put("renderedDone", new Boolean(false));
        column.put("current", new Boolean(false));
      }

      String step = "";

      // Labels exist for steps 0 to 2, and any higher step gets empty text; step 2 appears only
      // when NUM_STEPS is above 2.
      if (stepNumber == 0)
        step = rb.getString("CREATE_TASK_STEP");
      else if ((stepNumber == 1))
        step = rb.getString("EXECUTE_TASK_STEP");
      else if ((stepNumber == 2))
        step = rb.getString("FETCH_TASK_DETAILS_STEP");

      column.put("text", step);
      list.addItem(column);
    }

    return list;
  }

  public boolean encounterErrors()
  {
    return m_encounterErrors;
  }

  public boolean processingCancelled()
  {
    return m_processingCancelled;
  }

  /**
   * Returns false until the worker thread has submitted and both the task and the task name exist.
   * Once all steps are counted it returns true without querying; otherwise, a task status other
   * than INITIAL or EXECUTING counts the last step and ends processing.
   */
  public boolean processingDone()
  {
    if (m_executeSubmitted)
    {
      if ((m_task == null) || (m_taskName == null))
      {
        m_processingDone = false;
      }
      else
      {
        if (numberOfStepsCompleted == NUM_STEPS)
        {
          m_processingDone = true;
        }
        else
        {
          try
          {
            String taskStatus = m_task.getTaskStatus(m_taskName);

            if ((taskStatus.equals("INITIAL"))
              || (taskStatus.equals("EXECUTING")))
            {
              // In case the job has a problem, the task may stay
              // in this state forever.

              if (m_jobCreated)
              {
                // Check the job status; a job that is neither
                // scheduled, running nor succeeded has failed.
                String jobStatus = m_task.getJobStatus(m_taskName);

                // A null job status is not treated as a failure. On failure only the error state
                // is set, and m_processingDone keeps its earlier value.
                if ((jobStatus != null) && (!jobStatus.equals("SCHEDULED"))
                  && (!jobStatus.equals("RUNNING"))
                  && (!jobStatus.equals("SUCCEEDED")))
                {
                  // encounter errors!!!
                  ResourceBundle rb =ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale);
                  m_error = rb.getString("TUNING_SQL_STMT_ERROR");
                  m_encounterErrors = true;
                }
              }
              else
              {
                // Without a scheduled job, as in the synchronous mode, an unfinished task just
                // means not done yet.
                m_processingDone = false;
              }
            }
            else
            {
              m_processingDone = true;
              // After a successful creation step, this brings the count to NUM_STEPS, so later
              // calls take the early branch without querying.
              numberOfStepsCompleted++;
            }
          }
          catch (SQLException e)
          {
            String errorMsg = e.getMessage();
            ResourceBundle rb =ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale);
            m_error = new StringBuffer().append(rb.getString("TUNING_SQL_STMT_ERROR")).append(errorMsg).toString();
            m_encounterErrors = true;

            // A query failure returns false and leaves the message in m_error for getError.
            return false;
          }
        }
      }
    }

    return m_processingDone;
  }

  public void setMode(int mode)
  {
    m_mode = mode;
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public void setSqlStmt(SQLStmt sqlStmt)
  {
    m_sqlStmt = sqlStmt;
  }

  public void setSTSName(String name)
  {
    m_stsName = name;
  }

  public void setTask(TuningTask task)
  {
    m_task = task;
  }

  public void setScheduleBean(ScheduleBean schedule)
  {
    m_schedule = schedule;
  }

  public String getError()
  {
    return m_error;
  }

  public int[] getAttrs()
  {
    return m_attrs;
  }

  public String getProcessId()
  {
    return m_processId;
  }

  /**
   * Only sets the flag that processingCancelled reports.
   */
  public void cancelProcessing()
  {
    m_processingCancelled = true;
  }

  /**
   * Clears the done, cancelled and error state, then hands the work for m_mode to a new thread and
   * returns at once.
   */
  public void startProcessing()
  {
    m_processingDone = false;
    m_processingCancelled = false;
    m_encounterErrors = false;
    m_error = null;
    m_progressThread = new Thread(new ProgressThread());
    m_progressThread.start();
  }

  /**
   * Synchronous flow. It creates its own TuningTask; a negative end snapshot selects the cursor
   * cache, else SWRF. Only the creation step is counted here; processingDone counts the
   * second step. A null detail array is reported as an error.
   */
  private void createRunTaskForOneStmt()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale);
    m_task = new TuningTask();

    try
    {
      // An initialize failure of any exception type is reported as a creation error before any
      // step is counted.
      m_task.initialize(m_conn);
    }
    catch (Exception e)
    {
      String errorMsg = e.getMessage();
      m_error = new StringBuffer().append(rb.getString("CREATE_TASK_ERROR")).append(errorMsg).toString();
      m_encounterErrors = true;
      return;
    }

    try
    {
      if (m_sqlStmt.getEndSnapId() < 0)  // implies Cursor Cache
        m_taskName = m_task.createFromCacheForOneSQL(m_sqlStmt);
      else
        m_taskName = m_task.createFromSWRFForOneSQL(m_sqlStmt);
      numberOfStepsCompleted++;
    }
    catch (SQLException e)
    {
      String errorMsg = e.getMessage();
      m_error = new StringBuffer().append(rb.getString("CREATE_TASK_ERROR")).append(errorMsg).toString();
      m_encounterErrors = true;
      return;
    }

    try
    {
      m_task.executeNow(m_taskName); //synchronously
      m_attrs = m_task.getTaskDetailsForOneStmt(m_taskName);
    }
    catch (SQLException e)
    {
      String errorMsg = e.getMessage();
      m_error = new StringBuffer().append(rb.getString("TUNING_SQL_STMT_ERROR")).append(errorMsg).toString();
      m_encounterErrors = true;
      return;
    }

    if (m_attrs == null)
    {
      m_error = rb.getString("TUNING_SQL_STMT_ERROR");
      m_encounterErrors = true;
      return;
    }
  }

  /**
   * Creates the task from the cursor cache or from SWRF by the same negative end-snapshot rule,
   * counts step one, then submits the task through m_schedule and reads its details. m_task must
   * already be set by setTask.
   */
  protected void createTaskForOneStmt()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale);

    try
    {
      if (m_sqlStmt.getEndSnapId() < 0)  // implies Cursor Cache
      {
        // Get one sql stmt from cursor cache
        m_taskName = m_task.createFromCacheForOneSQL(m_sqlStmt);
      }
      else
      {
        // Get one sql stmt from SWRF
        m_taskName = m_task.createFromSWRFForOneSQL(m_sqlStmt);
      }      
      numberOfStepsCompleted++;
    }
    catch (SQLException e)
    {
      String errorMsg = e.getMessage();
      m_error = new StringBuffer().append(rb.getString("CREATE_TASK_ERROR")).append(errorMsg).toString();
      m_encounterErrors = true;

      return;
    }

    try
    {
      m_task.execute(m_schedule);

      // Set the flag so the job status can be polled
      // in processingDone()
      m_jobCreated = true;

      // Details are read right after the job is submitted, without waiting for it to run.
      m_attrs = m_task.getTaskDetailsForOneStmt(m_taskName);
    }
    catch (SQLException e)
    {
      String errorMsg = e.getMessage();
      m_error = new StringBuffer().append(rb.getString("TUNING_SQL_STMT_ERROR")).append(errorMsg).toString();
      m_encounterErrors = true;
    }
  }

  /**
   * Same flow as createTaskForOneStmt, except that the task is built from the tuning set named by
   * setSTSName and the details come from getTaskDetailsForSTS.
   */
  protected void createTaskForSTS()
  {
    ResourceBundle rb =ResourceBundle.getBundle(SQLMsg.class.getName(), m_locale);

    try
    {
      m_taskName = m_task.createFromSTS(m_stsName);
      numberOfStepsCompleted++;
    }
    catch (SQLException e)
    {
      String errorMsg = e.getMessage();
      m_error = new StringBuffer().append(rb.getString("CREATE_TASK_ERROR")).append(errorMsg).toString();
      m_encounterErrors = true;

      return;
    }

    try
    {
      m_task.execute(m_schedule);

      // Set the flag so the job status can be polled
      // in processingDone()
      m_jobCreated = true;

      m_attrs = m_task.getTaskDetailsForSTS(m_taskName);
    }
    catch (SQLException e)
    {
      String errorMsg = e.getMessage();
      m_error = new StringBuffer().append(rb.getString("TUNING_SQL_STMT_ERROR")).append(errorMsg).toString();
      m_encounterErrors = true;
    }
  }

  /**
   * Blocks for secs seconds; an interruption just ends the wait early.
   */
  void sleep(int secs)
  {
    try
    {
      Thread.sleep(secs * 1000);
    }
    catch (InterruptedException ex)
    {
    }
  }

  /**
   * Runs the step method matching m_mode; an unknown mode runs none of them.
   */
  private class ProgressThread implements Runnable
  {
    public void run()
    {
      if (m_mode == RUN_NOW_FOR_ONE_SQL)
        createRunTaskForOneStmt();
      else if (m_mode == RUN_IMMEDIATELY_FOR_ONE_SQL)
        createTaskForOneStmt();
      else if (m_mode == RUN_IMMEDIATELY_FOR_SQL_SET)
        createTaskForSTS();
      
      // Set after the step method returns, whether it succeeded or recorded an error, so
      // processingDone can start polling.
      m_executeSubmitted = true;
    }
  }

}
