package oracle.sysman.emo.perf.bean.hdm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.Random;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The bean class that creates chart objects and processes events based on the given
 * HDM workflow data.
 *
 * @see HDMRunInfo
 */
public class HDMWaitsBean extends BaseWaitsBean
{
    private HDMRunInfo[] m_hdmIcons;

    private HDMRunInfo[] m_hdmRuns;

    private static Random m_randomGenerator = new Random();

 /**
  * Initializes private HDM workflow related data.
  *
  * @throws SQLException 	when we cant connect to the database
  * @throws ParseException 	when we cant parse the records retrieved from the db
  */
    public void initHDMRuns() throws SQLException, ParseException
    {
        m_hdmRuns = queryHDMRuns(m_timeInterval.getInterval().getStartTime(), m_timeInterval.getInterval().getEndTime());
    }

 /**
  * Queries and gets information about hdm runs for the given start and end times
  *
  * @param startTime 	start time
  * @param endTime 		end time
  * @throws SQLException 	when we cant connect to the database
  * @throws ParseException 	when we cant parse the records retrieved from the db
  * @return 			the array of hdm runs in order of time
  */
    public HDMRunInfo[] queryHDMRuns(Timestamp startTime, Timestamp endTime) throws SQLException, ParseException
    {
        String taskID = null, taskName = null;
        ResultSet result = null;
        PreparedStatement stmt = null;
        ArrayList hdmRuns = new ArrayList();
        try
        {
            if (m_connection.isVersionEqualOrHigher("10.1.0.2"))
                stmt = m_connection.prepareStatement("SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */"
                                                     + "        t.task_id, t.task_name,"
                                                     + "        to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')"
                                                     + " FROM   (SELECT task_id, task_name" + "         FROM   dba_advisor_tasks"
                                                     + "         WHERE  advisor_id = 1" + "        ) t,"
                                                     + "        dba_advisor_parameters_proj p,"
                                                     + "        dba_advisor_parameters_proj p1,"
                                                     + "        dba_advisor_parameters_proj p2"
                                                     + " WHERE  p.task_id = t.task_id"
                                                     + "   AND  p.parameter_name = 'END_TIME'"
                                                     + "   AND  decode(p.parameter_value, 'UNUSED', sysdate+1000,"
                                                     + "               to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')"
                                                     + "              ) >= ?"
                                                     + "   AND  decode(p.parameter_value, 'UNUSED', sysdate+1000,"
                                                     + "               to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')"
                                                     + "              ) <= ?" + "   AND  p1.task_id = t.task_id"
                                                     + "   AND  p1.parameter_name = 'INSTANCE'"
                                                     + "   AND  p1.parameter_value = to_char(?)" + "   AND  p2.task_id = t.task_id"
                                                     + "   AND  p2.parameter_name = 'DB_ID'"
                                                     + "   AND  p2.parameter_value = to_char(?)");
            else
                stmt = m_connection.prepareStatement("SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */"
                                                     + "        t.task_id, t.task_name,"
                                                     + "        to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')"
                                                     + " FROM   (SELECT task_id, task_name" + "         FROM   dba_advisor_tasks"
                                                     + "         WHERE  advisor_name = 'ADDM'" + "        ) t,"
                                                     + "        dba_advisor_parameters p," + "        dba_advisor_parameters p1,"
                                                     + "        dba_advisor_parameters p2" + " WHERE  p.task_id = t.task_id"
                                                     + "   AND  p.parameter_name = 'END_TIME'"
                                                     + "   AND  decode(p.parameter_value, 'UNUSED', sysdate+1000,"
                                                     + "               to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')"
                                                     + "              ) >= ?"
                                                     + "   AND  decode(p.parameter_value, 'UNUSED', sysdate+1000,"
                                                     + "               to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS')"
                                                     + "              ) <= ?" + "   AND  p1.task_id = t.task_id"
                                                     + "   AND  p1.parameter_name = 'INSTANCE'"
                                                     + "   AND  p1.parameter_value = to_char(?)" + "   AND  p2.task_id = t.task_id"
                                                     + "   AND  p2.parameter_name = 'DB_ID'"
                                                     + "   AND  p2.parameter_value = to_char(?)");

            stmt.setTimestamp(1, startTime);
            stmt.setTimestamp(2, endTime);
            stmt.setInt(3, m_connection.getInstanceNumber());
            stmt.setLong(4, m_connection.getDBID());
            result = stmt.executeQuery();
            while (result.next())
            {
                taskID = result.getString(1);
                taskName = result.getString(2);
                Date endDate = result.getTimestamp(3);

                // Repeats the SQL range test on the fetched value, so rows whose end time comes
                // back null, or calls with a null bound, add nothing.
                if (endDate != null && startTime != null && endTime != null && endDate.compareTo(startTime) >= 0
                    && endDate.compareTo(endTime) <= 0)
                {
                    Hashtable props = new Hashtable();
                    props.put(HDMConstants.TASK_ID_PARAM, taskID);
                    props.put("target", m_targetNameForURL);
                    props.put("type", m_targetTypeForURL);
                    String url = URLUtil.getURL(getContextPath() + "/console/database/instance/hdm", props);

                    // Same one-time lookup of the snapshot bounds as in the failed-run loop below.
                    // Here any exception is dropped silently and the fields stay as they were.
                    if (m_firstSnapshotTime == null || m_lastSnapshotTime == null)
                        try
                        {
                            Timestamp[] allTimestamps;
                            allTimestamps = m_oraInstance.getSnapshotTimestamps();
                            m_firstSnapshotTime = allTimestamps[1];
                            m_lastSnapshotTime = allTimestamps[allTimestamps.length - 1];
                        }
                        catch (Exception ex)
                        {
                        }
                    hdmRuns.add(new HDMRunInfo(taskID, taskName, endDate, url, m_firstSnapshotTime, m_lastSnapshotTime));
                }
            }
        }
        finally
        {
           JDBCUtil.close(stmt, result);
        }
        try
        {
            // This second pass collects runs that ended in 'FATAL ERROR'. Newer versions read the
            // status from the task itself; older ones join dba_advisor_log for it. The binds here
            // are DB id first, then instance, which is the reverse of the first query.
            if (m_connection.isVersionEqualOrHigher("10.1.0.2"))
                stmt = m_connection.prepareStatement("SELECT t.task_id, t.task_name, p1.parameter_value"
                                                     + " FROM dba_advisor_tasks t,"
                                                     + " dba_advisor_parameters_proj p1, dba_advisor_parameters_proj p2, dba_advisor_parameters_proj p3"
                                                     + " WHERE t.task_id=p1.task_id and t.task_id=p2.task_id and t.task_id=p3.task_id"
                                                     + " and t.advisor_id=1" + " and t.status='FATAL ERROR'"
                                                     + " and p1.parameter_name='END_SNAPSHOT'"
                                                     + " and p2.parameter_name='DB_ID' and p2.parameter_value=to_char(?)"
                                                     + " and p3.parameter_name='INSTANCE' and p3.parameter_value=to_char(?)");
            else
                stmt = m_connection.prepareStatement("SELECT t.task_id, t.task_name, p1.parameter_value"
                                                     + " FROM dba_advisor_tasks t, dba_advisor_log l,"
                                                     + "dba_advisor_parameters p1, dba_advisor_parameters p2, dba_advisor_parameters p3"
                                                     + " WHERE t.task_id=l.task_id and t.task_id=p1.task_id and t.task_id=p2.task_id and t.task_id=p3.task_id"
                                                     + " and t.advisor_name='ADDM'" + " and l.status='FATAL ERROR'"
                                                     + " and p1.parameter_name='END_SNAPSHOT'"
                                                     + " and p2.parameter_name='DB_ID' and p2.parameter_value=to_char(?)"
                                                     + " and p3.parameter_name='INSTANCE' and p3.parameter_value=to_char(?)");
            stmt.setLong(1, m_connection.getDBID());
            stmt.setInt(2, m_connection.getInstanceNumber());
            ((OraclePreparedStatement) stmt).setDisableStmtCaching(true);
            result = stmt.executeQuery();
            while (result.next())
            {
                taskID = result.getString(1);
                taskName = result.getString(2);
                String endSnapshot = result.getString(3);

                Hashtable props = new Hashtable();
                props.put(HDMConstants.TASK_ID_PARAM, taskID);
                props.put("target", m_targetNameForURL);
                props.put("type", m_targetTypeForURL);
                String url = URLUtil.getURL(getContextPath() + "/console/database/instance/hdm", props);

                // failed runs only carry the end snapshot id, so look up its time
                Date endDate = null;
                try
                {
                    endDate = querySnapshotTime(Integer.parseInt(endSnapshot));
                }
                catch (NumberFormatException nfe)
                {
                    logStackTrace(nfe);
                }

                // Snapshot bounds are fetched once and reused after that. The first and last
                // entries used are index 1 and the final index, so fewer than two timestamps
                // throws, and the error is logged while the fields keep their old values.
                if (m_firstSnapshotTime == null || m_lastSnapshotTime == null)
                    try
                    {
                        Timestamp[] allTimestamps;
                        allTimestamps = m_oraInstance.getSnapshotTimestamps();
                        m_firstSnapshotTime = allTimestamps[1];
                        m_lastSnapshotTime = allTimestamps[allTimestamps.length - 1];
                    }
                    catch (Exception ex)
                    {
                        logStackTrace(ex);
                    }

                // A failed run is kept only if its icon date falls within the first and last
                // loaded snapshots, so m_snapshots must hold at least one entry here. Unlike
                // successful runs it is built with the extra false argument.
                if (endDate != null
                    && !HDMRunInfo.getIconDate(endDate, m_firstSnapshotTime, m_lastSnapshotTime).before(m_snapshots[0].date)
                    && !HDMRunInfo.getIconDate(endDate, m_firstSnapshotTime, m_lastSnapshotTime).after(
                        m_snapshots[m_snapshots.length - 1].date))
                    hdmRuns.add(new HDMRunInfo(taskID, taskName, endDate, url, m_firstSnapshotTime, m_lastSnapshotTime, false));
            }
        }
        finally
        {
           JDBCUtil.close(stmt, result);
        }
        // Successful and failed runs are merged into one array ordered by HDMRunInfo.compareTo.
        // setupHDMRunsIcons relies on this order when it keeps only the first run per icon date.
        Collections.sort(hdmRuns, new HDMRunInfoComparator());

        return (HDMRunInfo[]) hdmRuns.toArray(new HDMRunInfo[0]);
    }


    class HDMRunInfoComparator
        implements Comparator
    {
        /**
         * Two HDMRunInfo objects are compared by their own ordering; any other pair is cast to
         * String.
         */
        public int compare(Object o1, Object o2)
        {
            if (o1 instanceof HDMRunInfo && o2 instanceof HDMRunInfo)
                return ((HDMRunInfo) o1).compareTo((HDMRunInfo) o2);
            else
                return ((String) o1).compareTo((String) o2);
        }
    }

 /**
  * Converts snapshotId to its corresponding time
  *
  * @param snapshotId 	snapshotId
  * @throws SQLException 	when we cant connect to the database
  * @return 			the time corresponding to the given snapshot id
  */
    private Date querySnapshotTime(int snapshotId) throws SQLException
    {
        // Returns null when no snapshot row matches this DB id, instance and snapshot id.
        ResultSet result = null;
        PreparedStatement stmt = null;
        Date d = null;
        try
        {
            stmt = m_connection
                .prepareStatement("SELECT end_interval_time from dba_hist_snapshot where dbid=? and instance_number=? and snap_id=?");
            stmt.setLong(1, m_connection.getDBID());
            stmt.setInt(2, m_connection.getInstanceNumber());
            stmt.setInt(3, snapshotId);

            result = stmt.executeQuery();
            if (result.next())
                d = result.getTimestamp(1);
        }
        finally
        {
           JDBCUtil.close(stmt, result);
        }
        return d;
    }

 /**
  * Goes through the given times to see if there is a time which is the same as the given one
  *
  * @param times  an arraylist of time
  * @param date 	a value to check against
  * @return 	true or false depending on whether there is a time in the given array list
  * 			equal to the given time or not
  */
    private boolean sameTimeExists(ArrayList times, Date date)
    {
        // Linear scan by exact millisecond equality. Entries and date must be non-null, because
        // Date.compareTo dereferences its argument.
        for (int i = 0; i < times.size(); i++)
            if (((Date) times.get(i)).compareTo(date) == 0)
                return true;
        return false;
    }

 /**
  * Checks to see if there is at least one hdm task succeeding at the given time
  *
  * @param date  the time to find out if there is a task running and succeeding at
  * @return 		true or false depending on whether there was a task with success run status running or not
  */
    private boolean atLeastOneSucceeded(Date date)
    {
        // Scans every run, not only the one shown at this date, so a date shared by a failed run
        // and a successful run counts as succeeded.
        for (int i = 0; i < m_hdmRuns.length; i++)
        {
            if (m_hdmRuns[i].iconDate.compareTo(date) == 0 && m_hdmRuns[i].succeeded == true)
                return true;
        }
        return false;
    }

    private String m_targetNameForURL = "";
    private String m_targetTypeForURL = "";

 /**
  * Sets the given paramaneter as the variable which will be used to keep/initialize
  * the name for this target for building the URL out of it.
  *
  * @param targetNameForURL target name
  */
    public void setTargetNameForURL(String targetNameForURL)
    {
        m_targetNameForURL = targetNameForURL;
    }

 /**
  * Sets the given paramaneter as the variable which will be used to keep/initialize
  * the type for this target for building the URL out of it.
  *
  * @param targetTypeForURL target type
  */
    public void setTargetTypeForURL(String targetTypeForURL)
    {
        m_targetTypeForURL = targetTypeForURL;
    }

 /**
  * Rounds the given time to the nearest second
  *
  * @param time  time
  * @return 	the time rounded to the nearest second
  */
    private Date roundUpToSecond(Date time)
    {
        // Rounds half up, e.g. 1234 ms becomes 1000 and 1500 becomes 2000. For negative times % is
        // negative, so the value moves toward zero instead: -1200 becomes -1000.
        long s = time.getTime();
        long m = s % 1000;// milisecond
        if (m >= 500)
            return new Date(s - m + 1000);
        return new Date(s - m);
    }

    /**
     * Static variables for Snapshot and HDMRun icons
     */
    public static String ICON_START_SNAPSHOT = "start_snapshot.gif";

    public static String ICON_END_SNAPSHOT = "end_snapshot.gif";

    public static String ICON_SELECTED_HDM_RUN = "selected_task.gif";

    public static String ICON_SELECTED_ERROR_HDM_RUN = "selected_error_task.gif";

    public static String ICON_ERROR_HDM_RUN = "error_task.gif";

    public static String ICON_HDM_RUN = "task.gif";

    public static String ICON_SNAPSHOT = "snapshot.gif";

 /**
  * Sets up the start and end snapshots icons and related start and end date
  *
  * @param startTime start time
  * @param endTime   end time
  */
    public void setupSnapshotsIcons(Date startTime, Date endTime)
    {
        // The no-argument overload fills m_snapshotIcons; when it leaves that null, the chart's
        // icon types are not changed.
        setupSnapshotsIcons();
        if (m_snapshotIcons == null)
            return;
        ArrayList iconTypes = new ArrayList();
        for (int i = 0; i < m_snapshotIcons.length; i++)
        {
            Date s = m_snapshotIcons[i].iconDate;
            if (m_firstSnapshotTime == null || m_lastSnapshotTime == null)
                try
                {
                    Timestamp[] allTimestamps;
                    allTimestamps = m_oraInstance.getSnapshotTimestamps();
                    m_firstSnapshotTime = allTimestamps[1];
                    m_lastSnapshotTime = allTimestamps[allTimestamps.length - 1];
                }
                catch (Exception ex)
                {
                }
            Date startIcon = SnapshotInfo.getIconDate(startTime, m_firstSnapshotTime, m_lastSnapshotTime);
            Date endIcon = SnapshotInfo.getIconDate(endTime, m_firstSnapshotTime, m_lastSnapshotTime);
            // If one icon matches both the start and the end time, it gets the end icon. iconTypes
            // follows the order of m_snapshotIcons.
            if (endIcon != null && s.compareTo(endIcon) == 0)
                iconTypes.add(ICON_END_SNAPSHOT);
            else if (startIcon != null && s.compareTo(startIcon) == 0)
                iconTypes.add(ICON_START_SNAPSHOT);
            else
                iconTypes.add(ICON_SNAPSHOT);
        }
        m_waitsChart.setIconTypes(iconTypes);
    }

 /**
  * Removes URLs for the snapshot icons
  */
    public void setupSnapshotsIconsURL()
    {
        m_waitsChart.setIconURLs(null);
    }

    /**
     * Static values for status of icons, which can be none, snapashot icons or hdm icons
     */
    public static final int NO_ICONS = 0;

    public static final int SNAPSHOT_ICONS = 1;

    public static final int HDMRUN_ICONS = 2;

 /**
  * Sets the icons status - whether they are started with a null value, snapshot values or hdm values
  *
  * @param status    status
  * @param taskID    task id - used as parameter for setupHDMRunsIcons, which gets called if status is HDMRUN_ICONS
  */
    public void setIconsStatus(int status, String taskID)
    {
        setIconsStatus(status, taskID, null, null);
    }

 /**
  * Sets the icons status - whether they are started with a null value, snapashot values or hdm values
  *
  * @param status    status
  * @param startTime start time - used as parameter for setupSnapshotsIcons
  * @param endTime   end time - used as parameter for setupSnapshotsIcons
  */
    public void setIconsStatus(int status, Date startTime, Date endTime)
    {
        setIconsStatus(status, null, startTime, endTime);
    }

 /**
  * Sets the icons status - whether they are started with a null value, snapashot values or hdm values
  *
  * @param status    status
  * @param taskID    task id - used as parameter for setupHDMRunsIcons, which gets called if status is HDMRUN_ICONS
  * @param startTime start time - used as parameter for setupSnapshotsIcons
  * @param endTime   end time - used as parameter for setupSnapshotsIcons
  */
    public void setIconsStatus(int status, String taskID, Date startTime, Date endTime)
    {
        // Any unknown status clears the icons just as NO_ICONS does.
        switch (status)
        {
        case NO_ICONS:
            m_waitsChart.setIcons(null);
            m_waitsChart.setIconURLs(null);
            break;
        case SNAPSHOT_ICONS:
            setupSnapshotsIcons(startTime, endTime);
            break;
        case HDMRUN_ICONS:
            setupHDMRunsIcons(taskID);
            break;
        default:
            m_waitsChart.setIcons(null);
            m_waitsChart.setIconURLs(null);
            break;
        }
    }

 /**
  * Returns hdm task id for the given index - this should be called in the context where
  * this chart has hdm runs icons only
  *
  * @param index    index
  * @return         the task id
  */
    public String getHDMRunTaskID(int index)
    {
        // index is expected to be non-negative; positions at or past the end, or no icons yet,
        // give null.
        if (m_hdmIcons != null && index < m_hdmIcons.length)
            return m_hdmIcons[index].taskID;
        return null;
    }

 /**
  * Sets up hdm run icons and related start end dates. This method also sorts them
  * icon by icon.
  *
  * @param taskID    the selected hdm task to show in the selected icon
  */
    public void setupHDMRunsIcons(String taskID)
    {
        m_waitsChart.setIconURLs(null);
        if (m_hdmRuns == null)
            return;
        ArrayList hdmIcons = new ArrayList(); // hdm icons - used later on
        // for finding which hdm run is selected
        try
        {
            ArrayList runs = new ArrayList();
            ArrayList times = new ArrayList();
            ArrayList iconTypes = new ArrayList();

            if (m_hdmRuns != null)
            {
                // find out what the task icon time in order to highlight task icon
                Date taskIconTime = getTaskIconTime(taskID);

                for (int i = 0; i < m_hdmRuns.length; i++)
                {
                    // Only the first run at each icon date gets an icon. Because m_hdmRuns is
                    // sorted, that is the earliest run in comparator order, and runs, times and
                    // iconTypes stay index-aligned.
                    if (!sameTimeExists(times, m_hdmRuns[i].iconDate))
                    {
                        hdmIcons.add(m_hdmRuns[i]);
                        times.add(m_hdmRuns[i].iconDate);
                        runs.add(m_hdmRuns[i].iconTime);
                        // The icon is drawn as selected when its date matches the selected task's
                        // icon date, even if a different run at that date was kept.
                        if (taskIconTime != null && m_hdmRuns[i].iconDate != null
                            && m_hdmRuns[i].iconDate.compareTo(taskIconTime) == 0)
                            if (atLeastOneSucceeded(m_hdmRuns[i].iconDate) == true)
                                iconTypes.add(ICON_SELECTED_HDM_RUN);
                            else
                                iconTypes.add(ICON_SELECTED_ERROR_HDM_RUN);
                        else if (atLeastOneSucceeded(m_hdmRuns[i].iconDate) == true)
                            iconTypes.add(ICON_HDM_RUN);
                        else
                            iconTypes.add(ICON_ERROR_HDM_RUN);
                    }
                }
                m_waitsChart.setIcons(runs);
                m_waitsChart.setIconTypes(iconTypes);

                // m_hdmIcons is indexed like the chart icons and feeds getHDMRunTaskID.
                Collections.sort(hdmIcons, new HDMRunInfoComparator()); // sort icon by icon
                m_hdmIcons = (HDMRunInfo[]) hdmIcons.toArray(new HDMRunInfo[0]);
            }
        }
        catch (Exception e)
        {
            logStackTrace(e);
        }
    }

 /**
  * Returns task id of the task with the given name
  *
  * @param taskName    name of the task
  * @return            the task id
  * @throws SQLException when we cant connect to the database
  * @throws ParseException when we cant retrieve/get the records from the data base
  */
    public String getTaskID(String taskName) throws SQLException, ParseException
    {
        // Runs are loaded lazily on first use. The first run whose name matches wins.
        if (m_hdmRuns == null)
            initHDMRuns();
        for (int i = 0; i < m_hdmRuns.length; i++)
            if (m_hdmRuns[i].taskName.equals(taskName))
                return m_hdmRuns[i].taskID;
        return null;
    }

 /**
  * Returns an array list containing the info from the tasks with the same end time as the given one
  *
  * @param taskID    task id
  * @return          array list containing the info from the tasks with the same end time as the given one
  * @throws SQLException when we cant connect to the database
  * @throws ParseException when we cant retrieve/get the records from the data base
  */
    public ArrayList getSameEndTimeTasks(String taskID) throws SQLException, ParseException
    {
        if (m_hdmRuns == null)
            initHDMRuns();
        // taskID is expected to match a loaded run; a null icon time would fail the compareTo
        // below.
        Date taskIconTime = getTaskIconTime(taskID);
        ArrayList tasks = new ArrayList();

        for (int i = 0; i < m_hdmRuns.length; i++)
            if (m_hdmRuns[i].iconDate.compareTo(taskIconTime) == 0)
                tasks.add(m_hdmRuns[i]);
        return tasks;
    }

 /**
  * Goes through the given array list of tasks to see if there is a task with the given id.
  * If there is it returns true, else false.
  *
  * @param tasks    array list of tasks to look in
  * @param taskID    the task id to look for
  * @return          true or false depending on whether the task with the given id exists in the given array list or not.
  */
    public boolean doesTaskExists(ArrayList tasks, String taskID)
    {
        for (int i = 0; i < tasks.size(); i++)
            if (((HDMRunInfo) tasks.get(i)).taskID.equals(taskID))
                return true;
        return false;
    }

 /**
  * Returns the icon time for the given task
  *
  * @param taskID    task id
  * @return          the task icon time
  * @throws SQLException when we cant connect to the database
  * @throws ParseException when we cant retrieve/get the records from the data base
  */
    public Date getTaskIconTime(String taskID) throws SQLException, ParseException
    {
        if (m_hdmRuns == null)
            initHDMRuns();
        // Returns null if the id is not among the loaded runs.
        for (int i = 0; i < m_hdmRuns.length; i++)
            if (m_hdmRuns[i].taskID.equals(taskID))
                return m_hdmRuns[i].iconDate;
        return null;
    }
 /**
  * The logger for log statements of this class
  */
    private static Category s_log = Category.getInstance(HDMConstants.LOG_CATEGORY_NAME);

 /**
  * Prints stack trace to the log file
  * @param t    throwable object with stack information
  */
    private static final void logStackTrace(Throwable t)
    {
        // Log the error and the stack trace.
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));
        s_log.error(stack.toString());
    }
}
