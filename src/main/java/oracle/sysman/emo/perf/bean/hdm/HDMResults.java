package oracle.sysman.emo.perf.bean.hdm;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Holds the results of one advisor task for display. Fields are filled by HDMResultsInitializer in
 * init(), then read through the getters. Times from the database are in microseconds, and period
 * dates are in milliseconds.
 */
public class HDMResults extends DBMonitoringObject {
    // put all local data members here
    // NOTES: 1. these data members will be read by caller thru getter methods
    //        2. these data will be initialized in init() method
    //
    // Task ID
    protected String      m_taskID     = "-1";
    protected String      m_owner      = "";  // advisor owner
    protected String      m_name       = "";  // task name
    protected String      m_status     = "";  // task status

    protected Date        m_startPeriodDate;  // task begin time
    protected Date        m_endPeriodDate;    // task end time
    protected String      m_startPeriod;      // task begin time
    protected String      m_endPeriod;        // task end time
    protected String      m_periodDuration;   // task duration

    protected String      m_startSnapID;
    protected String      m_endSnapID;
    protected long        m_dbElapsedTime;
    protected double            m_periodDurationMillis ;
    private NumberFormat m_numberFormat = NumberFormat.getInstance();

    protected ArrayList   m_findingsList = new ArrayList();//list of HDM findings
    protected HDMFindingsUIDataSource m_hdmFindingsUIDataSource;// HDMFindingsUIDataSource : data source for UI
    protected HDMFindingsDataSource   m_hdmFindingsDataSource; // HDMFindingsDataSource : data source for the findings
    protected String      m_nonProblems     = ""; //non problems. eg no problem detected for some criterias if any
    protected String      m_errorMessage;
    protected String          m_taskReport        = "";
    protected boolean         m_bTaskReportInitialized    = false;
    protected String          m_taskReportError;
    protected String          m_lastError;
    protected boolean          m_bShowNonProblems          = false;

    ResourceBundle        m_rb = null;

    protected static final String STATUS_COMPLETED = "COMPLETED" ;
    protected static final String STATUS_EXECUTING = "EXECUTING" ;

    // date time when data was retrieved from DB into memory
    private long          m_lastUpdatedTime;

    // tasks that have same end time
    protected ArrayList       m_sameEndTimeTasks = null;

    public HDMResults()
    {
        // load resource bundle accessory
        m_rb = ResourceBundle.getBundle(HDMMsg.class.getName(), getLocale());
        // At most two fraction digits are shown, so 12.3456 formats as "12.35".
        m_numberFormat = NumberFormat.getNumberInstance (getLocale());
        m_numberFormat.setMaximumFractionDigits(2);
        // please DO NOT initialize member data here.
        // they will be overwrote later in init()
    }

    public void setLocale(Locale l) {
        super.setLocale(l);
        // The bundle and formatter are rebuilt so later formatting follows the new locale. Data
        // sources that were already built keep the bundle they were given.
        m_rb = ResourceBundle.getBundle(HDMMsg.class.getName(), getLocale());
        m_numberFormat = NumberFormat.getNumberInstance (getLocale());
        m_numberFormat.setMaximumFractionDigits(2);
    }

    // init the results obj from the database connection
    public void init(EMConnection conn) throws SQLException
    {
        HDMResultsInitializer.initialize(this, conn);

        // This runs after the initializer, so any same-end-time list set during initialize is
        // replaced by an empty one. setSameEndTimeTasks must be called after init.
        m_sameEndTimeTasks = new ArrayList();

        // get date time formatter
        DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());

        // If either date is missing, the period strings stay null, the duration stays 0, and
        // m_lastUpdatedTime is not set. getLastUpdatedTime then formats time 0.
        if (m_startPeriodDate != null && m_endPeriodDate != null) {
            m_startPeriod = formatter.format(m_startPeriodDate);
            m_endPeriod   = formatter.format(m_endPeriodDate);

            m_periodDurationMillis =m_endPeriodDate.getTime() - m_startPeriodDate.getTime();

            // format duration in minutes to 2 decimal digits
            double durationInMin = ((double)(m_endPeriodDate.getTime() - m_startPeriodDate.getTime())) / 60000;
            m_periodDuration = m_numberFormat.format(durationInMin);

            // set the last_updated time
            m_lastUpdatedTime = System.currentTimeMillis();
        }
    }

    // RULES :
    //         1. Create and return HDMFindingsUIDataSource instance
    //         2. Pass down data to it
    public HDMFindingsUIDataSource getFindingsTableUI()
    {
        // The UI data source is built once. Target, context path and task id are copied at that
        // moment, and later changes to them are not passed on.
        if (m_hdmFindingsUIDataSource == null) {
            if (m_hdmFindingsDataSource == null) {
                m_hdmFindingsDataSource = getFindingsDataSource();
            }
            m_hdmFindingsUIDataSource = new HDMFindingsUIDataSource(m_hdmFindingsDataSource, m_rb);
            m_hdmFindingsUIDataSource.setContextPath(getContextPath());
            m_hdmFindingsUIDataSource.setTargetName(getTargetName());
            m_hdmFindingsUIDataSource.setTargetType(getTargetType());
            m_hdmFindingsUIDataSource.setTaskID(m_taskID);
        }
        return m_hdmFindingsUIDataSource;
    }

    // RULES :
    //         1. Create it if necessary and return it
    //         2. Pass down data to it
    // NOTE  : this method is private, not accessible outside
    private HDMFindingsDataSource getFindingsDataSource()
    {
        if (m_hdmFindingsDataSource == null) {
            // This wraps m_findingsList and the DB time as they are on the first call. Findings
            // added afterwards reach the data source only if the list object itself is shared.
            m_hdmFindingsDataSource = new HDMFindingsDataSource(m_findingsList, m_rb);
            m_hdmFindingsDataSource.setLocale(getLocale());
            m_hdmFindingsDataSource.setDBElapsedTime(m_dbElapsedTime);
        }
        return m_hdmFindingsDataSource;
    }

    // return period begin time string
    public String getStartPeriod()
    {
        return m_startPeriod;
    }

    // return period begin time
    public Date getStartPeriodDate()
    {
        return m_startPeriodDate;
    }

    // return period end time string
    public String getEndPeriod()
    {
        return m_endPeriod;
    }

    // return period end time
    public Date getEndPeriodDate()
    {
        return m_endPeriodDate;
    }

    // return period duration
    public String getPeriodDuration()
    {
        return m_periodDuration;
    }

    // AvgNoActive Sessions          Database Time(min)
    // ==================          ==================
    // getAvgNoActiveSessions()    getDbElapsedTimeInfo()
    /////////////////////////////////////////////////////////

    public long getDBElapsedTime(){
        return m_dbElapsedTime;
    }

    // for displaying the avg No. of Active Sessions 
    public String getAvgNoActiveSessions(){
           // m_dbElapsedTime is in microseconds and the period is in milliseconds, so the period
           // is multiplied by 1000 to get matching units. For example, 1,800,000,000 us of DB time
           // over a 3,600,000 ms period gives 0.5 sessions.
           double avgNoActiveSessions = ((double) m_dbElapsedTime/(m_periodDurationMillis *(double)1000)) ;
           return m_numberFormat.format(avgNoActiveSessions);
    }

    // return DB elapsed time suitable for displaying in findings page
    public String getDbElapsedTimeInfo()
    {
        // Convert microseconds to minutes and format string
        double dbElapsedTimeInMin = ((double) m_dbElapsedTime)/(double)(60*1000*1000) ;
        // For example, 90,000,000 us / 60,000,000 = 1.5 minutes.
        return m_numberFormat.format(dbElapsedTimeInMin);
    }

    // convert microseconds to minutes, format string and return value
    public String getTimeInMin(long time)
    {
        // The input is in microseconds. 30,000,000 us gives "0.5".
        double timeInMin= ((double) time)/(double)(60*1000*1000) ;
        return m_numberFormat.format(timeInMin);
    }

    // calculate and return DB elapsed time percentage, convert to string and return:
    //   time * 100 / m_DBElapsedTime
    public String getDBElapsedPctTime(long time)
    {
        // The ratio is capped at 100 so a component never shows more than the whole. For example,
        // 45,000,000 us of 60,000,000 us gives "75".
        double timePct = ((double) time)* 100/ (double) m_dbElapsedTime;
        if (timePct > 100){ // do not allow more than 100%
            timePct = 100;
        }
        return m_numberFormat.format(timePct);

    }

    // Convert microseconds to human readable format like (24 minutes 25 sec)
    public static String convertTimeFromMicroS(long timeinMicroSec, ResourceBundle rb)
    {
        //To display, covert microseconds to millisersconds
        long timeInMS = timeinMicroSec/1000;
        // The thresholds are strict. Exactly 1000 ms still prints as "1000" MILLISEC, and exactly
        // 60 s prints as "60" SEC. Each step truncates, so 1,465,000,000 us becomes 1,465,000 ms,
        // then 1465 s, then "24 MINUTES 25 SEC".
        if (timeInMS > 1000) {
            //if the total time is more than 1 second,
            //convert millisec to second
            long timeInSec = timeInMS/1000;
            if (timeInSec > 60) {
                //if the total time is more than 1 minute,
                //Convert second to minute
                int timeInMin = (int)(timeInSec/60);
                int sec = (int) (timeInSec % 60);
                String retVal = timeInMin + " " + rb.getString("MINUTES");
                // Zero seconds are left out, so 120 s prints only as "2 MINUTES".
                if (sec > 0) {
                    retVal = retVal + " " + sec + " " + rb.getString("SEC");
                }
                return retVal;
            }
            //if less than 1 min
            return timeInSec + " " + rb.getString("SEC");
        }
        else
            //If less than 1 sec
            return timeInMS + " " + rb.getString("MILLISEC");
    }

    // RULES :
    //         1. Save the task_id
    public void setTaskID(String taskID)
    {
        // A null id or the LATEST_HDM_TASK marker is ignored, which keeps the previous id ("-1" by
        // default).
        if (taskID != null && !taskID.equals(HDMConstants.LATEST_HDM_TASK)) {
            m_taskID = taskID;
        }
    }

    // get task id
    public String getTaskID()
    {
        return m_taskID;
    }
    public String getFullName()
    {
        // Produces "owner.name". Empty parts still keep the dot.
        return new StringBuffer().append(m_owner)
                .append(".")
                .append(m_name).toString();
    }
    // get advisor owner
    public String getOwner()
    {
        return m_owner;
    }

    // get task name
    public String getName()
    {
        return m_name;
    }

    //get non problems string
    public String getNonProblems()
    {
        return m_nonProblems;
    }

    //check if non problem exists
    public boolean isNonProblemExists()
    {
        // Both null and the empty string mean no non-problems exist.
        return (m_nonProblems != null && !m_nonProblems.equals(""));
    }

    // get task status
    public String getStatus()
    {
        // The bundle is looked up on every call, using the current locale.
        ResourceBundle rb = ResourceBundle.getBundle(AdvisorTasksMsg.class.getName(), getLocale());

        // Only the exact status "FATAL ERROR" is replaced by the localized text. isStatusError
        // matches any status that contains "ERROR".
        if(m_status != null && m_status.equals("FATAL ERROR"))
            return rb.getString("ERROR");
        return m_status;

    }

    //check the task status error
    public boolean isStatusError()
    {
        return m_status != null && m_status.indexOf("ERROR") > -1;
    }

    //get errorMessage
    public String getErrorStatusMessage()
    {
        return m_errorMessage;
    }

    // return if the task is invalid
    public boolean isInvalidTask()
    {
        // The id "-2" means no task exists for the snapshot. Any other id with an empty or null
        // status counts as invalid, and that includes the default "-1".
        return  !(m_taskID.equals("-2")) && (m_status == null || m_status.equals(""));
    }

    // return if there is no HDM task for the snapshot.
    public boolean isNoTaskForSnapshot()
    {
        return (m_taskID.equals("-2"));
    }

    // return if the task is completed
    public boolean getIsCompleted()
    {
        return m_status != null && m_status.equals(STATUS_COMPLETED);
    }

    // return if the task is executing
    public boolean isExecuting()
    {
        return m_status != null && m_status.equals(STATUS_EXECUTING);
    }

    // get finding details of a finding
    public FindingInfo getFindingDetails(String findingID)  {
        if (m_hdmFindingsDataSource == null) {
            m_hdmFindingsDataSource = getFindingsDataSource();
        }
        return (m_hdmFindingsDataSource != null) ?
                m_hdmFindingsDataSource.getFindingDetails(findingID)
                :null;

    }
    //get start snapshot id
    public String getStartSnapshotID() {
        return this.m_startSnapID;
    }

    //get end snapshot id
    public String getEndSnapshotID() {
        return this.m_endSnapID;
    }

    /*
    * Get header string for HDM Finding list page
    */
    public String getHeader() {
        return m_rb.getString("HDM_FINDINGS_HEADER");
    }

    /*
    * update the last updated time
    */
    public void updateLastUpdatedTime () {
        m_lastUpdatedTime = System.currentTimeMillis();
    }

    /*
    * get last updated time
    */
    public String getLastUpdatedTime () {
        // Uses the same MEDIUM/MEDIUM style as the period strings, in the current locale.
        DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
        return formatter.format(new Date(m_lastUpdatedTime));
    }

    /*
     * get last occured error message
     * @return String
     */
    public String getErrorMessage(){
        return this.m_lastError;
    }
    
    public String getTaskReport()
    {
        return m_taskReport;
    }

    public String getTaskReportError()
    {
        return m_taskReportError;
    }

    public boolean isReportOK()
    {
        // A null report error is the only signal that the report is usable.
        return m_taskReportError == null;
    }


    //check whether the task report is created already
    public boolean isTaskReportInitialized()
    {
        return m_bTaskReportInitialized ;
    }

    //set whether the Non problems will be shown
    public void setShowNonProblems(boolean bShowNonProblems)
    {
        m_bShowNonProblems = bShowNonProblems;
    }

    //return whether the Non problems will be shown
    public boolean getShowNonProblems()
    {
        return m_bShowNonProblems;
    }

    /**
     * Set the same end time tasks
     *
     * @param  list  list of HDMRunInfo
     */
    public void setSameEndTimeTasks(ArrayList list)
    {
        m_sameEndTimeTasks = list;
    }

    /**
     * Return a string(task Name + task end time) of the current task
     *
     * @return  string
     */
    public String getTaskNameWithEndTime()
    {
        return constructTaskNameWithEndTimeString(m_name, m_endPeriodDate);
    }

    //Return a string(task name + task end time)
    private String constructTaskNameWithEndTimeString(String taskName, Date endTime)
    {
        StringBuffer str = new StringBuffer();
        str.append(taskName);
        str.append(" (");
        str.append(m_rb.getString("END_TIME"));
        str.append(":");
        DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
        // endTime must be non-null, because DateFormat.format throws NullPointerException on null.
        // This also applies to getTaskNameWithEndTime before init has set the end date.
        str.append(formatter.format(endTime));
        str.append(")");
        return str.toString();
    }

    public boolean isMoreThanOneTasks()
    {
        // True only when the same-end-time list has at least two entries. An empty or null list
        // gives false.
        return getAllSameEndTimeTaskNames().length > 1;
    }


    /**
     * Return all the task names that have the same end time with current task.
     *
     * @return  String[]
     */
    public String[] getAllSameEndTimeTaskNames()
    {
        if (m_sameEndTimeTasks == null || m_sameEndTimeTasks.size() == 0)
            return new String[0];
        else {
            ArrayList taskNames = new ArrayList();
            for (int i = 0; i < m_sameEndTimeTasks.size(); i++) {
                // Every list element must be an HDMRunInfo, otherwise a ClassCastException is
                // thrown here.
                taskNames.add(constructTaskNameWithEndTimeString(((HDMRunInfo) (m_sameEndTimeTasks.get(i))).taskName, ((HDMRunInfo) (m_sameEndTimeTasks.get(i))).date));
            }
            return (String[]) (taskNames.toArray(new String[0]));
        }
    }
 
}
