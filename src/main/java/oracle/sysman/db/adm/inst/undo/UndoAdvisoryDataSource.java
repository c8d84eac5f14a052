/*
 * Backs the undo management and undo advisor pages: it reads undo settings through an
 * UndoAdvisoryBean over an EMConnection, turns them into localized labels, unit-scaled values and
 * chart data, and issues ALTER SYSTEM statements that change the undo retention or the undo
 * tablespace. A caller first runs populateManagement and/or populate. These detect automatic undo
 * management, load bean data and, for automatic undo, build the advisor graph through initCharts
 * and setGraphData. Many getters then read the state those calls leave behind. The working
 * retention is kept in seconds in currentRetentionSeconds and converted to and from the display
 * unit in currentunit on each read and write, so currentunit must be set before those conversions
 * run. Failures in most methods are logged and recorded in an error table that the page reads
 * through getErrorHash, rather than thrown.
 */
package oracle.sysman.db.adm.inst.undo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.UndoMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.EmChartAnnotationDataSource;
import oracle.sysman.emSDK.chart.EmChartAnnotationItem;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.DatabaseObjectsDataSource;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.adm.instance.undo.UndoAdvisoryBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * An instance holds mutable page state, so the result of many getters depends on which populate,
 * graph and setter methods ran before them.
 */
public class UndoAdvisoryDataSource {
    private static Category m_logger = Category.getInstance("em.db.inst.undo");

    /**
     * Width in seconds (10 * 60 = 600) below which setGraphData picks seconds rather than minutes
     * as the x-axis unit name.
     */
    private static final float INTERVAL_SECONDS = 10 * 60;
    private static final float INTERVAL_MINUTES = 10;

    private UndoAdvisoryBean m_bean = null;

    /**
     * Upper-cased name of the active undo tablespace, set by populateManagement;
     * switchUndoTablespace compares the user's selection against it.
     */
    String currentUndoTablespace = null;
    private ResourceBundle msgBundle;
    String[] units = null;
    /**
     * Display unit for retention values, expected to hold one of the localized strings returned by
     * getUnits, because every unit check compares against those strings; an unrecognised value is
     * treated as seconds.
     */
    String currentunit;
    String origunit;
    /**
     * True when the undo_management parameter equals AUTO, ignoring case; most advisor work is
     * skipped when it is false.
     */
    boolean  smundo = false;
    private long currundotbssize = 0;
    private long currundotbsmaxsize = 0;

    private boolean autoextensible = false;
    public static final int NUM_POINTS = 20;
    public static final int HIGH_CURVE = 0;
    public static final int LOW_CURVE = 1;
    private int hitpointonCurveIndex =0;
    private DecimalFormat yAxisFormat = null;
    /**
     * Working retention in seconds that the user edits; apply writes this value to the database.
     */
    public  long  currentRetentionSeconds = 0;
    /**
     * The undo_retention parameter exactly as read by populate; setTimeInterval reruns the advisor
     * with this value, not with the edited one.
     */
    private long real_currentRetentionSeconds = 0;
    /**
     * Value that revert restores; populate and apply update it.
     */
    public  long  origRetentionSeconds = 0;

    private double maxUndoGenRate = 0.0;
    private double avgUndoGenRate = 0.0;

    private double    fixedBytes = 0.0;
    /**
     * Seconds span covered by the advisor curve, recomputed by setGraphData from the working
     * retention and the marker retentions.
     */
    private double xRangeLeft = 0.0;
    private double xRangeRight = 0.0;
    /**
     * Seconds per x unit chosen by setGraphData from the range width; getUnitsName reads it, while
     * the graph values themselves are scaled by getScaleForAdvisorGraph.
     */
    private int    xScaleFactor = 1;

    /**
     * Keys for the time range choice, kept as the current and saved choice in m_intervalChoice and
     * m_old_intervalChoice.
     */
    public static String LAST_SEVEN_DAY             = "LAST_7_DAY";
    public static String LAST_ONE_DAY               = "LAST_1_DAY";
    public static String LAST_ONE_HOUR              = "LAST_1_HOUR";
    public static String CUSTOMIZE_INTERVAL         = "CUST_INTERVAL";
    public static String TIME_GRANULARITY_MINUTE    = "MINUTE";
    public static String TIME_GRANULARITY_HOUR      = "HOUR";
    private Locale m_locale;
    private String m_intervalChoice = null;
    private TimeInterval  m_old_interval = null;
    private String m_old_intervalChoice = null;
    /**
     * Ascending x grid of the advisor curve in seconds, every entry floored to a multiple of the
     * display scale, including the inserted marker retentions.
     */
    private long[] m_xValues = null;
    /**
     * Required sizes from the bean, parallel to m_xValues, so m_yValues[i] belongs to
     * m_xValues[i].
     */
    private long[] m_yValues = null;
    /**
     * The x grid divided by the display scale, for charting and labels.
     */
    private Double[] m_advisorXAxis = null;
    private String  m_contextPath = null;
    private String  m_target = null;
    private String  m_type = null;
    /**
     * Positions of the marker retentions in m_xValues, set by getXValues; -1 means not located.
     */
    private int m_curRetentionIndex = -1;
    private int m_recommendedRetentionIndex = -1;
    private int m_bestRetentionIndex = -1;
    private int m_newRetentionIndex = -1;
    private Hashtable m_errors = new Hashtable();
    private String m_currentUndoRetentionString = null;
    /**
     * Holds seconds, not a string; -1 until populate sets it, which
     * revertCurrentUndoRetentionString checks.
     */
    private long m_old_currentUndoRetentionString = -1;
    /**
     * Size needed for the working retention, refreshed whenever the retention is set.
     */
    private long m_requiredTbsSizeForNewRetention = 0;
    private boolean m_showGraph = false;

    private UndoTablespaceUIDataSource m_undoTablespaceDS = null;
    private int m_selectedIndex = 0;
    /**
     * Tablespace name taken from the picker row chosen by setSelectedIndex; switchUndoTablespace
     * switches to it.
     */
    private String m_selectedTablespace = "";
    private String m_searchName = "";
    private boolean m_isRac = false;
    private String m_instanceName = "";

    public UndoAdvisoryDataSource(Locale locale, String context, String target, String type)
    {
        // set default resource bundle to UndoMsg
        m_locale = locale;
        // Messages and unit names come from this bundle in the page locale, and the unit strings
        // double as comparison keys in the unit conversions.
        msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), m_locale);

        m_bean = new UndoAdvisoryBean(m_locale);

        // set default time range choice
        m_intervalChoice = LAST_SEVEN_DAY;
        // Remembers the bean's initial interval, so cancelCustomizeInterval can restore something
        // even before any call to setTimeInterval.
        m_old_interval = m_bean.getTimeInterval();
        m_old_intervalChoice = LAST_SEVEN_DAY;

        m_contextPath = context;
        m_target = target;
        m_type = type;
    }

    public String getAvgUndoGenRate()          { return String.valueOf(avgUndoGenRate);}  //Average generation rate through the interval for displaying on top of the graph
    public String getCurrentUnit()          { return currentunit;}
    public long getCurrUndoTbsSize()          { return currundotbssize;}
    public long getCurrUndoTbsMaxSize()          { return currundotbsmaxsize;}
    public boolean isAutoExtensible()          { return autoextensible;}
    public void setCurrentUnit(String unit) { currentunit = unit;}
    public String getOriginalUnit()          { return origunit;}
    public String getMaxUndoGenRate()        { return String.valueOf(maxUndoGenRate);}

    /**
     * Converts the seconds value to currentunit with integer division, so fractions are dropped:
     * 5400 seconds reads as 1 in hours and as 90 in minutes. An unrecognised unit returns plain
     * seconds, and a null unit throws NullPointerException.
     */
    public long getCurrentUndoRetention ()
    {
        if (m_logger.isEnabledFor(Priority.DEBUG))
        {
            m_logger.debug("UndoDataSource.getCurrentUndoRetention(): currentRetentionSeconds: " + currentRetentionSeconds);
        }

        if (getCurrentUnit().equals (msgBundle.getString("UNDO_DAYS")))
            return (currentRetentionSeconds / (60 * 60 * 24));
        else
            if (getCurrentUnit().equals (msgBundle.getString("UNDO_HOURS")))
                return (currentRetentionSeconds / (60 * 60));
            else
                if (getCurrentUnit().equals (msgBundle.getString("UNDO_MINUTES")))
                    return (currentRetentionSeconds / 60);
                else
                    if (getCurrentUnit().equals (msgBundle.getString("UNDO_SECONDS")))
                        return currentRetentionSeconds;
                    else
                        return currentRetentionSeconds;
    }

    /**
     * Inverse of getCurrentUndoRetention: it multiplies by the unit size, so 3 in hours becomes
     * 10800 seconds. It then refreshes the required tablespace size for the new value, which
     * queries the bean and so needs its connection to be set.
     */
    public void setCurrentUndoRetention (long ret)
    {
        if (m_logger.isEnabledFor(Priority.DEBUG))
        {
            m_logger.debug("UndoDataSource.setCurrentUndoRetention(): ret: " + ret);
        }

        if (getCurrentUnit().equals (msgBundle.getString("UNDO_DAYS")))
            currentRetentionSeconds = ret * 60 * 60 * 24;
        else
            if (getCurrentUnit().equals (msgBundle.getString("UNDO_HOURS")))
                currentRetentionSeconds = ret * 60 * 60 ;
            else
                if (getCurrentUnit().equals (msgBundle.getString("UNDO_MINUTES")))
                    currentRetentionSeconds = ret * 60 ;
                else
                    if (getCurrentUnit().equals (msgBundle.getString("UNDO_SECONDS")))
                        currentRetentionSeconds = ret ;
                    else
                        currentRetentionSeconds = ret;
        setRequiredTbsSizeForNewRetention();
    }

    /**
     * Same conversion as getCurrentUndoRetention, but applied to the saved value and unit that
     * revert would restore.
     */
    public long getOriginalUndoRetention ()
    {
        if (getOriginalUnit().equals (msgBundle.getString("UNDO_DAYS")))
            return (origRetentionSeconds / (60 * 60 * 24));
        else
            if (getOriginalUnit().equals (msgBundle.getString("UNDO_HOURS")))
                return (origRetentionSeconds / (60 * 60));
            else
                if (getOriginalUnit().equals (msgBundle.getString("UNDO_MINUTES")))
                    return (origRetentionSeconds / 60);
                else
                    if (getOriginalUnit().equals (msgBundle.getString("UNDO_SECONDS")))
                        return origRetentionSeconds;
                    else
                        return origRetentionSeconds;
    }

    public String getUndoType()
    {
        if (smundo)
            return msgBundle.getString("AUTO_UNDO_MGMT");
        else
            return msgBundle.getString("RBU_UNDO_MGMT");
    }

    /**
     * Rebuilds the array on every call, in the order seconds, minutes, hours, days; these
     * localized strings are the only unit values the comparisons in this class recognise.
     */
    public String[] getUnits()
    {
        units = new String[4];
        units[0] = msgBundle.getString("UNDO_SECONDS");
        units[1] = msgBundle.getString("UNDO_MINUTES");
        units[2] = msgBundle.getString("UNDO_HOURS");
        units[3] = msgBundle.getString("UNDO_DAYS");

        return units;
    }

    public String getCurrUndoTbs()
    {
        return currentUndoTablespace;
    }

    /**
     * Replaces the bean's connection with the given one before asking about the role, so later
     * bean calls also use this connection.
     */
    public boolean hasDBARole(EMConnection connection, String user) throws SQLException
    {
      m_bean.setEMConnection(connection);
      return m_bean.hasDBARole(user);
    }

    /**
     * Loads the data for the undo management page. For automatic undo it reads the RAC option and
     * the instance name, initialises the bean for this instance number and loads undo usage and
     * the generation rates. Otherwise it only prepares the rollback-segment migration data. Every
     * exception is logged and recorded in the error table rather than thrown.
     */
    void populateManagement(EMConnection connection) {

        try {
            smundo =  connection.getDatabaseParameter("undo_management").equalsIgnoreCase("AUTO");
            m_bean.setEMConnection(connection);
            if (smundo) {
                // Stored as m_isRac, which decides whether apply and switchUndoTablespace add a
                // SID clause for this instance.
                m_isRac = connection.isOptionSupported((short) 2);
                m_instanceName = connection.getInstanceName();
                String instance_str = connection.getDatabaseParameter("instance_number");
                int instance = Integer.parseInt(instance_str);
                m_bean.initUndoManagement(instance);
                m_bean.initUndoUsage();

                if (m_bean.getUndoTableSpace() != null)
                    currentUndoTablespace = m_bean.getUndoTableSpace().toUpperCase();
                //Average generation rate through the interval for displaying on top of the graph
                avgUndoGenRate  = Math.round(m_bean.getAverageUndoRate()*m_bean.getBlockSize()/10.0/1024.0)*10L / 10.0f;
                // Both rates multiply the bean rate by the block size, divide by 10 * 1024, round,
                // multiply by 10 and divide by 10. For a product of 51200 this gives 5, then 50,
                // then 5.0. The average is computed in double and long arithmetic, the maximum in
                // float and int arithmetic.
                maxUndoGenRate  = Math.round(m_bean.getMaxUndoRate()*m_bean.getBlockSize()/10.0f/1024.0f)*10 / 10.0f;
            }
            else {
                // With manual undo no usage or advisor data is loaded, only the migration figures
                // used by getTbsSizeMigrationMesg.
                m_bean.initRbuMigration();
            }
        }
        catch (SQLException sqle) {
            logStackTrace (sqle);
        }
        catch (NumberFormatException e) {
            logStackTrace (e);
        }
        catch (Exception e) {
            logStackTrace (e);
        }
    } // end populateManagement(EMConnection) method

    /**
     * Loads the advisor page. For automatic undo it reads undo_retention, runs the bean's advisor
     * with it, chooses the working retention, resets the unit to minutes and builds the graph.
     * Exceptions of any kind are logged and recorded in the error table, not thrown.
     */
    void populate(EMConnection connection) {

        try
        {
            smundo =  connection.getDatabaseParameter("undo_management").equalsIgnoreCase("AUTO");
            if (smundo) {
                m_isRac = connection.isOptionSupported((short) 2);
                m_instanceName = connection.getInstanceName();
                m_bean.setEMConnection(connection);
                String instance_str = connection.getDatabaseParameter("instance_number");
                Integer.parseInt(instance_str);
                String retention_str = connection.getDatabaseParameter("undo_retention");
                long retention = Long.parseLong(retention_str);
                real_currentRetentionSeconds = retention;

                currentRetentionSeconds = retention;
                // The advisor runs with the database's configured retention before the
                // recommendation is read on the next line.
                m_bean.initUndoAdvisor(real_currentRetentionSeconds);

                // Use recommended retention time by default, if there is one.
                currentRetentionSeconds = m_bean.getRecommendedRetention();
                // A recommendation of 0 means there is none, so the configured retention is kept.
                // For example, configured 900 with recommended 0 stays 900, while a recommendation
                // of 1800 makes the working value 1800.
                if (currentRetentionSeconds == 0) {
                    // use user set retention time
                    currentRetentionSeconds = retention;
                }

                // Every populate resets the unit to minutes and also resets origunit, so revert
                // returns to minutes as well.
                currentunit = msgBundle.getString("UNDO_MINUTES");
                origunit =  currentunit;

                // Initialize current undo retention display string
                if (getCurrentUnit() != null) {
                    // Display string in minutes with truncation, so 1830 seconds shows as 30.
                    m_currentUndoRetentionString = String.valueOf(currentRetentionSeconds /
                                                   getScaleForAdvisorGraph());
                }
                // Kept in seconds and divided by whatever scale is in force when
                // revertCurrentUndoRetentionString runs.
                m_old_currentUndoRetentionString = currentRetentionSeconds;
                setRequiredTbsSizeForNewRetention();
            }

            // Runs for both modes. With manual undo, currentRetentionSeconds is not read from the
            // database in this method, so it keeps its earlier value (0 on a fresh instance).
            origRetentionSeconds = currentRetentionSeconds;

            // Graph data is only built for automatic undo, so the advisor graph arrays stay null
            // for manual undo.
            if (smundo)
                initCharts(connection, currentUndoTablespace, currentRetentionSeconds);


        } catch (SQLException sqle) {
            logStackTrace(sqle);
        } catch (NumberFormatException e) {
            logStackTrace(e);
        } catch (Exception e) {
            logStackTrace(e);
        }
    }

    /**
     * Protected, so a subclass can replace the chart setup. The default ignores its arguments and
     * delegates to setGraphData, which reads the fields and bean state instead.
     */
    protected void initCharts(EMConnection connection, String currentUndoTablespace, long currentUndoRetentionSeconds)
    throws SQLException
    {
      setGraphData();
    }

    /**
     * Returns the pointIndex-th of NUM_POINTS evenly spaced values from xRangeLeft to xRangeRight
     * inclusive, truncated to long; curveIndex does not change the result. With the range
     * 450..1350 the step is 900/19 ≈ 47.37, so point 1 is 497 and point 19 is 1350.
     */
    public long getCurveXPoint (int curveIndex, int pointIndex)
    {
        double seconds =  xRangeLeft + (double)pointIndex * (xRangeRight - xRangeLeft) /
                            (double)(NUM_POINTS-1);
                return (long)seconds;
    }

    /**
     * Builds the x grid for the advisor curve: the 20 range points floored to the display scale
     * with duplicates dropped, then the marker retentions spliced in, with the marker indices
     * recorded as a side effect. setGraphData must have set the range first.
     */
    private long [] getXValues()
    {
        int scale = getScaleForAdvisorGraph();
        long xValues[] = new long[NUM_POINTS];
        for (int i = 0; i < NUM_POINTS; i++) {
            // Flooring by integer division keeps every x value a whole number of display units.
            // For example, 497 with scale 60 becomes 480, so setClickingPoint's
            // divide-then-multiply round trip gives back the same seconds.
            xValues[i] = (getCurveXPoint(HIGH_CURVE, i)/scale)*scale;
        }

        // Filter out duplicated xValues if exist.
        // Avoid duplicated x values on x axis
        Vector temp = new Vector();
        long value = 0;
        boolean duplicate = false;
        // The grid is non-decreasing, so each value only needs to be checked against the run that
        // follows it, and only the last copy of each run is kept. With scale 60, 544 and 592 both
        // floor to 540, and a single 540 survives.
        for (int i = 0; i < xValues.length; i++) {
            value = xValues[i];
            duplicate = false;
            for (int j = i + 1; j < xValues.length; j++) {
                if (value == xValues[j]) {
                    duplicate = true;
                    break;
                }
                else if (value < xValues[j]) {
                    // cannot be duplicated after this point
                    break;
                }
            }
            if (duplicate == false)
                temp.add(new Long (value));
        }
        // Unboxes the surviving Long values back into a primitive array.
        Object[] tempArray = temp.toArray();
        xValues = new long[tempArray.length];
        for (int i = 0; i < tempArray.length; i++) {
            xValues[i] = ((Long)tempArray[i]).longValue();
        }

        // Add important points, new retention, recommended retention,
        // best retention and current retention into xValues
        long[] addedArray = null;
        long[] newArray = null;
        // With no recommended retention there are three marked points. This branch clears
        // m_recommendedRetentionIndex.
        if (m_bean.getRecommendedRetention() == 0) {
            m_recommendedRetentionIndex = -1;
            addedArray = new long[3];
            // Markers are floored the same way as the grid so the equality search below can find
            // them. The order is working retention, best retention, then the database retention,
            // which is the autotuned value when auto-tune is on.
            addedArray[0] = (currentRetentionSeconds/scale)*scale;
            addedArray[1] = (m_bean.getBestRetention()/scale)*scale;
            if (m_bean.isAutoTuneRetention())
                addedArray[2] = (m_bean.getAutotunedRetention()/scale)*scale;
            else
                addedArray[2] = (m_bean.getUndoRetention()/scale)*scale;
            newArray = addMorePoints(xValues, addedArray);

            // find index
            for (int i = 0; i < newArray.length; i++) {
                // Each marker index takes the last matching position; a marker with no equal grid
                // value keeps whatever index it held before this call.
                if (newArray[i] == addedArray[0]) {
                    m_newRetentionIndex = i;
                }
                if (newArray[i] == addedArray[1]) {
                    m_bestRetentionIndex = i;
                }
                if (newArray[i] == addedArray[2]) {
                    m_curRetentionIndex = i;
                }
            }
        }
        else {
            // Same layout as the branch above, with the recommended retention added in slot 1,
            // giving four markers and a recommended index.
            addedArray = new long[4];
            addedArray[0] = (currentRetentionSeconds/scale)*scale;
            addedArray[1] = (m_bean.getRecommendedRetention()/scale)*scale;
            addedArray[2] = (m_bean.getBestRetention()/scale)*scale;
            if (m_bean.isAutoTuneRetention())
                addedArray[3] = (m_bean.getAutotunedRetention()/scale)*scale;
            else
                addedArray[3] = (m_bean.getUndoRetention()/scale)*scale;
            newArray = addMorePoints(xValues, addedArray);

            // find index
            for (int i = 0; i < newArray.length; i++) {
                if (newArray[i] == addedArray[0]) {
                    m_newRetentionIndex = i;
                }
                if (newArray[i] == addedArray[1]) {
                    m_recommendedRetentionIndex = i;
                }
                if (newArray[i] == addedArray[2]) {
                    m_bestRetentionIndex = i;
                }
                if (newArray[i] == addedArray[3]) {
                    m_curRetentionIndex = i;
                }
            }
        }
        return newArray;
    }

    /**
     * Splices the marker values into the sorted grid one at a time. A marker is written only where
     * it lies strictly between two neighbouring values, so a value already present or outside the
     * grid's span is not added. count tracks the insertions, and the result is cut down by the
     * number of markers skipped. The grid needs at least one element, since its last entry is
     * always copied.
     */
    private static long[] addMorePoints(long[] oldArray, long[] addedArray) {
        long[] newArray = new long[oldArray.length + addedArray.length];

        int index = 0;
        int count = 0;
        for (int i = 0; i < addedArray.length; i++) {
            index = 0;
            // Copies each old value and, when the marker falls in the open gap after it, writes
            // the marker next and moves the write position one further along.
            for (int j = 0; j < oldArray.length - 1; j++) {
                long curr = oldArray[j];
                long next = oldArray[j+1];
                newArray[index] = oldArray[j];
                if ((curr < addedArray[i]) && (addedArray[i] < next)) {
                    // need to add this point
                    index++;
                    newArray[index] = addedArray[i];
                    count++;
                }
                index++;
            }
            // put the last on
            newArray[index] = oldArray[oldArray.length - 1];
            // The working copy for the next marker is one slot longer than before and is filled
            // from the merged array.
            oldArray = new long[oldArray.length + 1];
            for (int k = 0; k < oldArray.length; k++) {
                oldArray[k] = newArray[k];
            }
        }
        // For example, a 10-point grid with 3 markers allocates 13 slots; if only 2 markers were
        // inserted, the result keeps the first 12.
        if (count < addedArray.length) {
            // newArray has some remaining space at the end
            // need to shrink if down
            long[] newNewArray = new long[newArray.length - (addedArray.length - count)];
            for  ( int m = 0; m < newNewArray.length; m++) {
                newNewArray[m] = newArray[m];
            }
            return newNewArray;
        }
        return newArray;
    }

    /**
     * Asks the bean for the size needed to hold the given retention, truncating seconds to long;
     * curveIndex is not used. On SQLException the error is logged and recorded and the result is
     * 0. The whole-number value is returned as a double.
     */
    public double calcRequiredSpace(double seconds, int curveIndex)
    {
        long Mbytes = 0;
        try {
            Mbytes = m_bean.getRequiredUndoSize((long)seconds);
        }
        catch (SQLException sqle) {
            logStackTrace(sqle);
        }
        return Mbytes;
    }

    /**
     * Writes the working retention to the database with ALTER SYSTEM, adding SID = '<instance>' on
     * RAC so that only this instance changes. origRetentionSeconds and origunit are updated before
     * the statement runs, so they hold the new values even if it fails. A failure is logged,
     * recorded and rethrown as AdminObjectException.
     */
    public void apply(EMConnection connection) throws AdminObjectException
    {
       origRetentionSeconds = currentRetentionSeconds;
       origunit = currentunit;

       try {
         String retsql = new StringBuffer().append("ALTER SYSTEM SET UNDO_RETENTION = ").append(currentRetentionSeconds).toString();
         if (m_isRac) {
           retsql = new StringBuffer().append("ALTER SYSTEM SET UNDO_RETENTION = ").append(currentRetentionSeconds).append(" SID = '").append(m_instanceName).append("'").toString();
         }
         connection.executeDDL(retsql);
       } catch (SQLException sqle) {
         logStackTrace (sqle);
         throw new AdminObjectException(sqle.getMessage());
       }

    }

    /**
     * Touches only the in-memory values; nothing is sent to the database and the graph is not
     * rebuilt.
     */
    public void revert()
    {                    //clear all changes
       currentRetentionSeconds = origRetentionSeconds;
       currentunit = origunit;
    }

    /**
     * Recomputes the whole advisor graph from currentRetentionSeconds and the bean: the x range,
     * the axis unit for getUnitsName, the y precision, the grid with markers and their sizes, and
     * the display-unit x values. Any later change to the working retention or the unit needs this
     * to run again before the graph arrays match it.
     */
    public void setGraphData() throws SQLException
    {
       currundotbssize = m_bean.getUndoTableSpaceSize();
       // The range starts at half to one and a half times the working retention, with integer
       // halving, so 900 gives 450..1350 and 901 gives 450..1351.
       xRangeLeft   = currentRetentionSeconds / 2;
       xRangeRight  = currentRetentionSeconds + currentRetentionSeconds / 2;

       long recommendedRetention  = m_bean.getRecommendedRetention();
       long bestRetention = m_bean.getBestRetention();
       long curRetention = m_bean.getUndoRetention();
       if (m_bean.isAutoTuneRetention()) {
         curRetention = m_bean.getAutotunedRetention();
       }

       // Widens the range so every marker fits. A zero recommendation means none and is kept off
       // the left edge; on the right, a zero never exceeds the range.
       if ((recommendedRetention != 0) && (recommendedRetention < xRangeLeft))
         xRangeLeft = recommendedRetention;
       if (bestRetention < xRangeLeft)
         xRangeLeft = bestRetention;
       if (curRetention < xRangeLeft)
         xRangeLeft = curRetention;
       if (recommendedRetention > xRangeRight)
         xRangeRight = recommendedRetention;
       if (bestRetention > xRangeRight)
         xRangeRight = bestRetention;
       if (curRetention > xRangeRight)
         xRangeRight = curRetention;

       // Keep the range right within int range and at least 540 seconds
       if (xRangeRight > Integer.MAX_VALUE)
           xRangeRight = Integer.MAX_VALUE;
       // 3600 * 0.15 is 540. The unit choice that follows works on the clamped value: 1350 falls
       // in minutes (60), while a right edge of 500 is raised to 540 and uses seconds because 540
       // is under 600.
       if (xRangeRight < 3600 * 0.15)
           xRangeRight = 3600 * 0.15;
       // if xrangeRight is greater than 10 days, display days on the x axis
       // otherwise if the xrangeRight is greater than 10 hours, display hours
       // (86400 = 60 * 60 * 24 = one day in seconds)
       if (xRangeRight > 864000)
           xScaleFactor = 86400;
       // (3600 = 60 * 60 = one hour in seconds)
       else if (xRangeRight > 36000)
           xScaleFactor = 3600;
       else if (xRangeRight < INTERVAL_SECONDS)
           xScaleFactor = 1;
       else
           xScaleFactor = 60;

       // Adjust decimal precision for y axis (tablespace size) based on the current size
       double tempMB = m_bean.getRequiredUndoSize(currentRetentionSeconds);

       // The y precision follows the size needed for the working retention: 0.05 gets three
       // decimals, 0.5 gets two, 5 gets one and 50 gets none.
       if (tempMB < 0.1f) {
           yAxisFormat = new DecimalFormat("#0.000");
       }
       else if (tempMB < 1) {
           yAxisFormat = new DecimalFormat("#0.00");
       }
       else if (tempMB < 10) {
           yAxisFormat = new DecimalFormat("#0.0");
       }
       else {
           yAxisFormat = new DecimalFormat("#0");
       }

       // getXValues also sets the marker indices, and the bean sizes are requested for exactly
       // these x values, which keeps the two arrays parallel.
       m_xValues = getXValues();
       m_yValues = m_bean.getRequiredUndoSizeArray(m_xValues);

       // Generate advisor graph x axis array
       int scale = getScaleForAdvisorGraph();
       m_advisorXAxis = new Double[m_xValues.length];
       for (int i = 0; i < m_xValues.length; i++) {
           // Every x is already a multiple of the same scale, so this division loses nothing; 1320
           // with scale 60 gives 22.0.
           m_advisorXAxis[i] = new Double(m_xValues[i]/scale);
       }
    }

    /**
     * Names the unit chosen by setGraphData; any value other than the four it assigns is logged
     * and yields an empty string.
     */
    public String getUnitsName()
    {
        switch (xScaleFactor) {
            case 1: {
                return msgBundle.getString("UNDO_SECONDS");
            }
            case 60: {
                return msgBundle.getString("UNDO_MINUTES");
            }
            case 3600: {
                return msgBundle.getString("UNDO_HOURS");
            }
            case 86400: {
                return msgBundle.getString("UNDO_DAYS");
            }
            default:
                m_logger.error("UndoGraph.getUnitsName() : invalid xScaleFactor: " + xScaleFactor);
                return "";
        }
    }

    /**
     * Writes the full stack trace to the log and also stores it as the page error, overwriting the
     * previous titleText and mainText, so only the latest failure survives.
     */
    private void logStackTrace(Throwable t) {
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));

        m_logger.error(stack.toString());
        m_errors.put("titleText", msgBundle.getString("ERROR"));
        m_errors.put("mainText", stack.toString());
    }

    public Hashtable getErrorHash() {
        // Returns a copy, so the caller can change it without touching the stored errors;
        // resetErrorHash clears the originals.
        return new Hashtable(m_errors);
    }

    public void resetErrorHash() {
        m_errors.clear();
    }

    public String getAutoTuneRetention() {
        if (m_bean.isAutoTuneRetention())
            return msgBundle.getString("ENABLED");
        else
            return msgBundle.getString("DISABLED");
    }

    public boolean getShowTurnOnAutoTuneButton() {
        return !m_bean.isAutoTuneRetention();
    }

    public boolean getIsAutoTuneRetention() {
        return m_bean.isAutoTuneRetention();
    }

    public boolean getNotAutoTuneRetention() {
        return !m_bean.isAutoTuneRetention();
    }

    public String getUndoTableSpace() {
        return m_bean.getUndoTableSpace();
    }

    public String getUndoTableSpaceSize() {
        // A bean size of -1 marks an unknown size and is shown as an empty string.
        if (m_bean.getUndoTableSpaceSize() == -1)
            return "";
        else {
            String size = String.valueOf(m_bean.getUndoTableSpaceSize());
            return size;
        }
    }

    public String getUndoTbsAutoExtend() {
        if (m_bean.getUndoTbsAutoExtend())
            return msgBundle.getString("YES");
        else
            return msgBundle.getString("NO");
    }

    public boolean getIsUndoTbsAutoExtend() {
        return m_bean.getUndoTbsAutoExtend();
    }

    public String getMaximumTablespace() {
        // The size at the best-retention marker; it needs setGraphData to have built the arrays
        // and located that marker.
        return String.valueOf(m_yValues[m_bestRetentionIndex]);
    }

    public boolean getShowUndoRetention() {
        // Hides the retention row when the bean reports no positive retention.
        return m_bean.getUndoRetention() > 0;
    }

    public String getUndoRetentionLabel() {
        // The 600-second cut-off matches getUndoRetention: below it the value is in seconds, from
        // 600 on it is in whole minutes, so 599 shows as 599 seconds and 630 as 10 minutes.
        if (m_bean.getUndoRetention() < 600)
            return msgBundle.getString("UNDO_RETENTION_SECOND");
        else
            return msgBundle.getString("UNDO_RETENTION_MINUTE");
    }

    public String getAutotunedRetentionLabel() {
        // Same 600-second cut-off as getAutotunedRetention, so the unit in the label matches the
        // number shown beside it.
        if (m_bean.getAutotunedRetention() < 600)
            return msgBundle.getString("AUTOTUNED_RETENTION") + " (" +
                   msgBundle.getString("UNDO_SECONDS") + ")";
        else
            return msgBundle.getString("AUTOTUNED_RETENTION") + " (" +
                   msgBundle.getString("UNDO_MINUTES") + ")";
    }

    public String getLowThreshholdRetentionLabel() {
        // Chooses its unit from the undo retention, not from a separate threshold value, using the
        // same 600-second rule.
        if (m_bean.getUndoRetention() < 600)
            return msgBundle.getString("LOW_THRESHOLD_RETENTION") + " (" +
                   msgBundle.getString("UNDO_SECONDS") + ")";
        else
            return msgBundle.getString("LOW_THRESHOLD_RETENTION") + " (" +
                   msgBundle.getString("UNDO_MINUTES") + ")";
    }

    public String getUndoRetention() {
        // Whole minutes by integer division from 600 seconds on, so 659 seconds shows as 10.
        if (m_bean.getUndoRetention() < 600)
            return String.valueOf(m_bean.getUndoRetention());
        else
            return String.valueOf(m_bean.getUndoRetention()/60);
    }

    public String getAutotunedRetention() {
        if (m_bean.getAutotunedRetention() < 600)
            return String.valueOf(m_bean.getAutotunedRetention());
        else
            return String.valueOf(m_bean.getAutotunedRetention()/60);
    }

    public String getRetentionGuarantee() {
        if (m_bean.getRetentionGuarantee())
            return msgBundle.getString("YES");
        else
            return msgBundle.getString("NO");
    }

    /**
     * Maps the bean's health indicator to an instruction. Indicators 1 (tablespace only) and 3
     * (retention plus tablespace) insert the tablespace name as argument 0; 2 is retention only; 4
     * is online tablespace; anything else means no recommendation. The name is wrapped in <b>
     * tags, so the result is HTML.
     */
    public String getAnalysisInstruction() {

        int indicator = m_bean.getHealthIndicator();

        if (indicator == 1) {
            MessageFormat msgFmt = new MessageFormat(msgBundle.getString("ANALYSIS_INSTRUCTION_TBS_ONLY"));
            Object[] args = new Object[] {
                            "<b>" + getUndoTableSpace() + "</b>"
                          };
            return msgFmt.format(args);
        }
        else if (indicator == 2)
            return msgBundle.getString("ANALYSIS_INSTRUCTION_RETENTION_ONLY");
        else if (indicator == 3) {
            MessageFormat msgFmt = new MessageFormat(msgBundle.getString("ANALYSIS_INSTRUCTION_RETENTION_TBS"));
            Object[] args = new Object[] {
                            "<b>" + getUndoTableSpace() + "</b>"
                          };
            return msgFmt.format(args);
        }
        else if (indicator == 4)
            return msgBundle.getString("ANALYSIS_INSTRUCTION_ONLINE_TBS");
        else
            return msgBundle.getString("ANALYSIS_INSTRUCTION_NO_RECOMM");
    }

    public String getLongestQueryLabel() {
        // The unit is filled into the message pattern and follows the same 600-second rule as
        // getLongestQuery.
        String format = msgBundle.getString("LONGEST_RUNNING_QUERY");
        long longestQuery = m_bean.getLongestQuery();
        if (longestQuery < 600)
            return MessageFormat.format(format, msgBundle.getString("UNDO_SECONDS"));
        else
            return MessageFormat.format(format, msgBundle.getString("UNDO_MINUTES"));
    }

    public String getLongestQuery() {
        long longestQuery = m_bean.getLongestQuery();
        if (longestQuery < 600)
            return String.valueOf(m_bean.getLongestQuery());
        else
            return String.valueOf(m_bean.getLongestQuery()/60);
    }

    public boolean getHealth() {
        return m_bean.isHealthy();
    }

    public String getProblem() {
        // Indicator 0 always yields the no-problem message, whatever text the bean holds.
        if (m_bean.getHealthIndicator() == 0)
            return msgBundle.getString("NO_PROBLEM_FOUND");
        else
            return m_bean.getProblem();
    }

    public String getRecommendation() {
        // A null recommendation from the bean is replaced by the localized no-recommendation text.
        if (m_bean.getRecommendation() == null)
            return msgBundle.getString("NO_RECOMMENDATION");
        else
            return m_bean.getRecommendation();
    }

    public boolean getShowRationale() {
        return m_bean.getRationale() != null;
    }

    public String getRationale() {
        return m_bean.getRationale();
    }

    public String getAdvisor() {
        return m_bean.getAdvisor();
    }

    /**
     * The current database retention in display units, using the autotuned value when auto-tune is
     * on; it truncates, so 1830 seconds shows as 30 minutes.
     */
    public String getUndoRetentionForAdvisor() {
        int scale = getScaleForAdvisorGraph();
        if (m_bean.isAutoTuneRetention())
            return String.valueOf(m_bean.getAutotunedRetention()/scale);
        else
            return String.valueOf(m_bean.getUndoRetention()/scale);
    }

    public String getRequiredRetention() {
        int scale = getScaleForAdvisorGraph();
        String requiredRetention = String.valueOf(m_bean.getRequiredRetention()/scale);
        return requiredRetention;
    }

    public String getBestRetention() {
        int scale = getScaleForAdvisorGraph();
        String bestRetention = String.valueOf(m_bean.getBestRetention()/scale);
        return bestRetention;
    }

    public String getRequiredUndoSize() {
        String requiredUndoSize = String.valueOf(m_bean.getRequiredUndoSize());
        return requiredUndoSize;
    }

    public String getRequiredTbsSize() {
        // Stored as whole units from the last retention update; it stays 0 until a retention has
        // been set.
        return String.valueOf(m_requiredTbsSizeForNewRetention);
    }

    /**
     * Ends with a fresh bean query for currentRetentionSeconds, so the stored value is whatever
     * calcRequiredSpace returns, which is 0 after a SQL failure.
     */
    private void setRequiredTbsSizeForNewRetention() {
        if ((m_xValues != null) &&
                (m_xValues.length > 0) &&
                (m_yValues != null) &&
                (m_yValues.length > 0)) {
            for (int i = 0; i < m_xValues.length; i++) {
                if (m_xValues[i] == currentRetentionSeconds) {
                    m_requiredTbsSizeForNewRetention = m_yValues[i];
                }
            }
        }
        m_requiredTbsSizeForNewRetention = (long)calcRequiredSpace(currentRetentionSeconds, 0);
    }

    public String getRecommendedRetention() {
        // Unlike getRecommendedRetentionForApply, this returns display units, or the
        // no-recommendation text when the bean reports 0.
        long retentionSeconds = m_bean.getRecommendedRetention();
        if (retentionSeconds == 0)
            return msgBundle.getString("NO_RECOMMENDATION");
        else {
            int scale = getScaleForAdvisorGraph();
            String recommendedRetention = String.valueOf(retentionSeconds/scale);
            return recommendedRetention;
        }
    }

    public String getLabelUndoRetentionForAdvisor() {
        if (m_bean.isAutoTuneRetention())
            return msgBundle.getString("AUTOTUNED_RETENTION") + " (" +
                   getCurrentUnit() + ")";
        else {
            String format = msgBundle.getString("CURRENT_UNDO_RETENTION");
            return MessageFormat.format(format, getCurrentUnit());
        }
    }

    public String getLabeLowThresholdRetentionForAdvisor()
    {
        return msgBundle.getString("LOW_THRESHOLD_RETENTION") + " (" +
               getCurrentUnit() + ")";
    }
    public String getInstructionForAdvisor() {
        if (m_bean.isAutoTuneRetention())
            return msgBundle.getString("RETENTION_INSTRUCTION");
        else
            return msgBundle.getString("ADVISOR_INSTRUCTION");
    }

    public String getLabelRequiredRetention() {
        String format  = msgBundle.getString("REQUIRED_UNDO_RETENTION");
        return MessageFormat.format(format, getCurrentUnit());
    }

    public String getLabelBestRetention() {
        return msgBundle.getString("BEST_RETENTION") + " (" +
               getCurrentUnit() + ")";
    }

    public String getLabelRecommendedRetention() {
            String format  = msgBundle.getString("RECOMMENDED_UNDO_RETENTION");
            return MessageFormat.format(format, getCurrentUnit());
    }

    public long getRecommendedRetentionForApply() {
        // Raw seconds, unscaled, suitable for setting the database parameter directly.
        return m_bean.getRecommendedRetention();
    }

    public boolean getShowApplyRecommendationButton() {
        return m_bean.getRecommendedRetention() > 0;
    }

    /**
     * With a recommendation, the size is computed for that retention and printed as a double such
     * as 250.0. Otherwise the bean's recommended tablespace size is used, and 0 there means no
     * recommendation.
     */
    public String getRecommendedUndoSize() {
        long recommended_retention = m_bean.getRecommendedRetention();
        if (recommended_retention != 0) {
            return String.valueOf(calcRequiredSpace(recommended_retention, 0));
        }
        else {
            long Mbytes = m_bean.getRecommendedTbsSize();
            if (Mbytes == 0)
                return msgBundle.getString("NO_RECOMMENDATION");
            else {
                String recommendedUndoSize = String.valueOf(Mbytes);
                return recommendedUndoSize;
            }
        }
    }

    /**
     * Turns the bean's usage rows into chart rows of date, generation rate, active size, unexpired
     * size and expired size. The first three list entries are skipped, so the list needs at least
     * three; with fewer, the array size is negative and creating it throws. Each data entry is a
     * String array holding the date followed by undo, active, unexpired and expired block counts.
     */
    public Object[][] getUndoUsageDataSource(ArrayList list, long blockSize, long tablespaceSize) throws Exception
    {
      if (list == null)
        return null;

      int size = list.size();
      // the first three entries of the list are not data rows
      Object[][] data = new Object[size - 3][];
      String[] row = null;
      Object[] newRow = null;
      String date = null;
      long undoblks = 0;
      long activeblks = 0;
      long unexpiredblks = 0;
      long expiredblks = 0;
      double undoGenRate = 0;
      double activeSize = 0;
      double unexpiredSize = 0;
      double expiredSize = 0;
      double otherSize = 0;

      // Dates must match this pattern; a ParseException propagates to the caller.
      SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss.S");
      for (int i = 3; i < list.size(); i++) {
        row = (String[])list.get(i);
        date = row[0];
        undoblks = Long.parseLong(row[1]);
        activeblks = Long.parseLong(row[2]);
        unexpiredblks = Long.parseLong(row[3]);
        expiredblks = Long.parseLong(row[4]);

        // Blocks become KB, then KB per second over a 600-second sample: 6000 blocks of 8192 bytes
        // are 48000 KB, which is 80 KB per second.
        undoGenRate = (undoblks * blockSize / 1024.0f)/600.0f;
        // Block counts become MB: 1280 blocks of 8192 bytes are 10 MB.
        activeSize = (activeblks * blockSize / 1024.0f)/1024.0f;
        unexpiredSize = (unexpiredblks * blockSize / 1024.0f)/1024.0f;
        // Expired space is derived rather than taken from the parsed expired count: tablespaceSize
        // minus active and unexpired MB, so 100 with 10 active and 20 unexpired gives 70.
        expiredSize = tablespaceSize - ((activeblks + unexpiredblks) * blockSize / 1024.0f)/1024.0f;

        newRow = new Object[5];
        newRow[0] = formatter.parse(date);
        newRow[1] = new Double(undoGenRate);
        newRow[2] = new Double(activeSize);
        newRow[3] = new Double(unexpiredSize);
        newRow[4] = new Double(expiredSize);

        data[i - 3] = newRow;
      }

      return data;
    }

    /**
     * Exceptions from the bean or from parsing are logged and recorded, and the chart then
     * receives null data.
     */
    public SimpleChartDataSource getUsageDataSource()
    {
      Object[][] usageData = null;
      try {
        ArrayList undoUsage = m_bean.getUndoUsage();
        long blockSize = m_bean.getBlockSize();
        long tablespaceSize = m_bean.getUndoTableSpaceSize();
        if (m_logger.isEnabledFor(Priority.DEBUG)) {
        }
        usageData = getUndoUsageDataSource(undoUsage, blockSize, tablespaceSize);

        if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("UndoAdvisoryDataSource.getUsageDataSource(): Got undoUsage data source");
        }

      }
      catch (Exception e) {
        logStackTrace(e);
      }

      return new SimpleChartDataSource(usageData);
    }

    public TimeInterval getTimeInterval() {
        return m_bean.getTimeInterval();
    }

    public boolean startEndTimeEmpty(TimeInterval interval) {
        // Returns true when any of the four parts is empty; the parts must be non-null, or equals
        // throws.
        String startDate = interval.getStartDate();
        String startTime = interval.getStartTime();
        String endDate = interval.getEndDate();
        String endTime = interval.getEndTime();
        return ((startDate.equals("")) ||
                (startTime.equals("")) ||
                (endDate.equals("")) ||
                (endTime.equals("")));
    }

    public boolean timeIntervalValidated(TimeInterval interval) throws SQLException {
        // Joins date and time with a single space for each end and lets the bean judge the pair in
        // this page's locale.
        String startTime = new StringBuffer().append(interval.getStartDate()).append(" ").append(interval.getStartTime()).toString();
        String endTime = new StringBuffer().append(interval.getEndDate()).append(" ").append(interval.getEndTime()).toString();
        return m_bean.isIntervalValid(startTime, endTime, m_locale);
    }

    /**
     * Switches the analysis period. It stores the interval for a later cancel, reloads usage and
     * analysis, recomputes both rates and resets the working retention to the new recommendation,
     * keeping the old value when there is none. The advisor is then rerun. The graph is not
     * rebuilt here; setGraphData must be called for that.
     */
    public void setTimeInterval(TimeInterval interval) throws SQLException {
        m_old_interval = interval;
        m_bean.setTimeInterval(interval, m_locale);
        m_bean.initUndoUsage();
        m_bean.initAnalysis();
        //Average generation rate through the interval for displaying on top of the graph
        avgUndoGenRate  = Math.round(m_bean.getAverageUndoRate()*m_bean.getBlockSize()/10.0/1024.0)*10L / 10.0f;
        maxUndoGenRate  = Math.round(m_bean.getMaxUndoRate()*m_bean.getBlockSize()/10.0f/1024.0f)*10 / 10.0f;

        // With no recommendation for the new period, the previous working retention is restored.
        long temp = currentRetentionSeconds;
        currentRetentionSeconds = m_bean.getRecommendedRetention();
        if (currentRetentionSeconds == 0)
            currentRetentionSeconds = temp;

        // Reruns with the retention read from the database in populate, so the user's edited value
        // does not feed the advisor.
        m_bean.initUndoAdvisor(real_currentRetentionSeconds);
    }

    public void cancelCustomizeInterval () {
        // Restores the interval last passed to setTimeInterval (or the initial one) on the bean,
        // without reloading usage or analysis, and resets the choice to the saved one.
        m_bean.setTimeInterval(m_old_interval, m_locale);
        setIntervalChoiceOption(m_old_intervalChoice);
    }

    public void setIntervalChoiceOption(String choice) {
        // Sets both the current and the saved choice, so a later cancel restores this same choice.
        m_intervalChoice = choice;
        m_old_intervalChoice = m_intervalChoice;
    }

    public String getIntervalChoiceOption() {
        return m_intervalChoice;
    }

    public String getIntervalChoiceSelected() {
        TimeInterval interval = m_bean.getTimeInterval();
        // Formats the period as "start date start time - end date end time".
        String rtInterval = new StringBuffer().append(interval.getStartDate()).append(" ").append(interval.getStartTime()).append(" - ").append(interval.getEndDate()).append(" ").append(interval.getEndTime()).toString();

        if (m_logger.isEnabledFor(Priority.DEBUG)) {
            m_logger.debug("UndoAdvisoryDataSource.getIntervalChoiceSelected(): interval: " + rtInterval);
        }

        return rtInterval;
    }

    public String getTimeGranularity() {
        return TIME_GRANULARITY_MINUTE;
    }

    public void turnOnAutoTune () throws SQLException
    {
        m_bean.turnOnAutoTune();
    }

    public boolean getNoDataAvailable() {
      return m_bean.getNoDataAvailable();
    }

    public String getUndoManagementTitle() {
        return new StringBuffer().append(msgBundle.getString("OEMTITLE")).append(msgBundle.getString("UNDO_MANAGEMENT")).toString();
    }

    public String getUndoAdvisorTitle() {
        return new StringBuffer().append(msgBundle.getString("OEMTITLE")).append(msgBundle.getString("UNDO_ADVISOR")).toString();
    }

    /**
     * Returns true only when SYS owns a package named DBMS_UNDO_ADV in sys.dba_objects; if the
     * query fails, the SQLException reaches the caller. The statement and result set are closed in
     * finally, including on the early true return.
     */
    public static boolean is10iSVRMGMTdb(EMConnection connection) throws SQLException {

      String sql = "SELECT object_name FROM sys.dba_objects \n" +
                   "WHERE owner = 'SYS' AND object_type = 'PACKAGE' and object_name = 'DBMS_UNDO_ADV' \n";
      PreparedStatement stmt = null;
      ResultSet result = null;
      try {
        stmt = connection.prepareStatement(sql);
        result = stmt.executeQuery();
        while (result.next()) {
          if (result.getString(1).equalsIgnoreCase("DBMS_UNDO_ADV"))
            return true;
        }
        return false;
      }
      finally {
        JDBCUtil.close(stmt, result);
      }
    }

    public String getAdvisorGraphXLabel() {
        // The axis title follows currentunit, not xScaleFactor, and falls back to the seconds
        // title for an unrecognised unit.
        if (getCurrentUnit().equals (msgBundle.getString("UNDO_DAYS")))
            return msgBundle.getString("UNDO_RETENTION_DAY");
        else
            if (getCurrentUnit().equals (msgBundle.getString("UNDO_HOURS")))
                return msgBundle.getString("UNDO_RETENTION_HOUR");
            else
                if (getCurrentUnit().equals (msgBundle.getString("UNDO_MINUTES")))
                    return msgBundle.getString("UNDO_RETENTION_MINUTE");
                else
                    if (getCurrentUnit().equals (msgBundle.getString("UNDO_SECONDS")))
                        return msgBundle.getString("UNDO_RETENTION_SECOND");
                    else
                        return msgBundle.getString("UNDO_RETENTION_SECOND");
    }

    /**
     * Seconds per display unit for the advisor graph and retention strings: days 86400, hours
     * 3600, minutes 60, anything else 1. currentunit must be non-null.
     */
    private int getScaleForAdvisorGraph() {
        int scale = 1;
        if (getCurrentUnit().equals (msgBundle.getString("UNDO_DAYS")))
            scale = 86400;
        else
            if (getCurrentUnit().equals (msgBundle.getString("UNDO_HOURS")))
                scale = 3600;
            else
                if (getCurrentUnit().equals (msgBundle.getString("UNDO_MINUTES")))
                    scale = 60;
        return scale;
    }

    /**
     * Pairs each display-unit x with its size. Before setGraphData has run the arrays are null;
     * the exception is then logged and the chart gets null data.
     */
    public SimpleChartDataSource getAdvisorDataSource()
    {
        Object[][] advisorData = null;
        int scale = 0;
        try {
            scale = getScaleForAdvisorGraph();
            advisorData = new Object[m_xValues.length][2];
            for (int i = 0; i < m_xValues.length; i++) {
                advisorData[i][0] = m_advisorXAxis[i];
                advisorData[i][1] = new Double(m_yValues[i]);
            }
        }
        catch (Exception e) {
            logStackTrace(e);
        }

        return new SimpleChartDataSource(advisorData);
    }

    /**
     * Gives each graph point a tooltip "(x,y)" and a link back to the undo advisory page with
     * event=updateRetention and the point's position as index. setClickingPoint looks that index
     * up in m_xValues, so it names the same point only while the arrays are unchanged.
     */
    public EmChartImageMapItem[][] getAdvisorImageMap() {
        EmChartImageMapItem[][] lineImageMap = null;
        EmChartImageMapItem lineMapEntry = null;
        String entryLabel = null;
        String clickURL = null;
        String URL = new StringBuffer().append(m_contextPath).append("/console/database/instance/undoAdvisory").append("?id=1").append("&event=updateRetention").append("&target=").append(m_target).append("&type=").append(m_type).toString();
        int scale = getScaleForAdvisorGraph();

        try {
            lineImageMap = new EmChartImageMapItem[m_xValues.length][1];
            for (int i = 0; i < m_xValues.length; i++) {
                entryLabel = new StringBuffer().append("(").append(m_advisorXAxis[i].longValue()).append(",").append(m_yValues[i]).append(")").toString();

                clickURL = new StringBuffer().append(URL).append("&index=").append(i).toString();

                lineMapEntry = new EmChartImageMapItem(entryLabel, clickURL);
                lineImageMap[i][0] = lineMapEntry;
            }
        }
        catch (Exception e) {
            logStackTrace(e);
        }
        return lineImageMap;
    }

    /**
     * Builds one annotation item with markers for the current, best and new retentions, plus the
     * recommended one when its index was found; each label reads "name (x,y)". With auto-tune on,
     * only the current label switches to the autotuned text, since the other three keys are
     * reassigned to the same values. Any exception is logged and null is returned.
     */
    public EmChartAnnotationDataSource getAdvisorAnnotation() {
        EmChartAnnotationDataSource lineAnnotationDataSource = null;
        EmChartAnnotationItem lineAnnotationItem = null;
        int scale = getScaleForAdvisorGraph();
        try {
            Double[] lineAnnotationXAxis = null;
            String[] lineAnnotationText = null;

            String annotation_current = "ANNOTATION_CURRENT";
            String annotation_recommended = "ANNOTATION_RECOMMENDED";
            String annotation_maximum = "BEST_RETENTION";
            String annotation_new = "ANNOTATION_NEW";
            if (m_bean.isAutoTuneRetention()) {
                annotation_current = "AUTOTUNED_RETENTION";
                annotation_recommended = "ANNOTATION_RECOMMENDED";
                annotation_maximum = "BEST_RETENTION";
                annotation_new = "ANNOTATION_NEW";
            }

            // -1 here means getXValues ran its no-recommendation branch, so only three markers
            // exist.
            if (m_recommendedRetentionIndex != -1) {
                lineAnnotationXAxis = new Double[4];
                lineAnnotationXAxis[0] = m_advisorXAxis[m_curRetentionIndex];
                lineAnnotationXAxis[1] = m_advisorXAxis[m_recommendedRetentionIndex];
                lineAnnotationXAxis[2] = m_advisorXAxis[m_bestRetentionIndex];
                lineAnnotationXAxis[3] = m_advisorXAxis[m_newRetentionIndex];

                if (m_logger.isEnabledFor(Priority.DEBUG)) {
                    m_logger.debug("UndoAdvisoryDataSource.getAdvisorAnnotation(): currentRetention: " + lineAnnotationXAxis[0]);
                    m_logger.debug("UndoAdvisoryDataSource.getAdvisorAnnotation(): recommendedRetentionIndex: " + lineAnnotationXAxis[1]);
                    m_logger.debug("UndoAdvisoryDataSource.getAdvisorAnnotation(): bestRetention: " + lineAnnotationXAxis[2]);
                    m_logger.debug("UndoAdvisoryDataSource.getAdvisorAnnotation(): newRetention: " + lineAnnotationXAxis[3]);
                }

                lineAnnotationText = new String[4];
                lineAnnotationText[0] = msgBundle.getString(annotation_current) +
                                        " (" +
                                        m_advisorXAxis[m_curRetentionIndex].longValue() +
                                        "," +
                                        m_yValues[m_curRetentionIndex] +
                                        ")";
                lineAnnotationText[1] = msgBundle.getString(annotation_recommended) +
                                        " (" +
                                        m_advisorXAxis[m_recommendedRetentionIndex].longValue() +
                                        "," +
                                        m_yValues[m_recommendedRetentionIndex] +
                                        ")";
                lineAnnotationText[2] = msgBundle.getString(annotation_maximum) +
                                        " (" +
                                        m_advisorXAxis[m_bestRetentionIndex].longValue() +
                                        "," +
                                        m_yValues[m_bestRetentionIndex] +
                                        ")";
                lineAnnotationText[3] = msgBundle.getString(annotation_new) +
                                        " (" +
                                        m_advisorXAxis[m_newRetentionIndex].longValue() +
                                        "," +
                                        m_yValues[m_newRetentionIndex] +
                                        ")";
            }
            else {
                lineAnnotationXAxis = new Double[3];
                lineAnnotationXAxis[0] = m_advisorXAxis[m_curRetentionIndex];
                lineAnnotationXAxis[1] = m_advisorXAxis[m_bestRetentionIndex];
                lineAnnotationXAxis[2] = m_advisorXAxis[m_newRetentionIndex];

                if (m_logger.isEnabledFor(Priority.DEBUG)) {
                    m_logger.debug("UndoAdvisoryDataSource.getAdvisorAnnotation(): currentRetention: " + lineAnnotationXAxis[0]);
                    m_logger.debug("UndoAdvisoryDataSource.getAdvisorAnnotation(): bestRetention: " + lineAnnotationXAxis[1]);
                    m_logger.debug("UndoAdvisoryDataSource.getAdvisorAnnotation(): newRetention: " + lineAnnotationXAxis[2]);
                }

                lineAnnotationText = new String[3];
                lineAnnotationText[0] = msgBundle.getString(annotation_current) +
                                        " (" +
                                        m_advisorXAxis[m_curRetentionIndex].longValue() +
                                        "," +
                                        m_yValues[m_curRetentionIndex] +
                                        ")";
                lineAnnotationText[1] = msgBundle.getString(annotation_maximum) +
                                        " (" +
                                        m_advisorXAxis[m_bestRetentionIndex].longValue() +
                                        "," +
                                        m_yValues[m_bestRetentionIndex] +
                                        ")";
                lineAnnotationText[2] = msgBundle.getString(annotation_new) +
                                        " (" +
                                        m_advisorXAxis[m_newRetentionIndex].longValue() +
                                        "," +
                                        m_yValues[m_newRetentionIndex] +
                                        ")";
            }

            // One series named "Tablespace Size" carries all the markers, with x values in display
            // units.
            lineAnnotationItem = new EmChartAnnotationItem("Tablespace Size", null, lineAnnotationXAxis, lineAnnotationText);
            EmChartAnnotationItem lineAnnotationItems[] = {lineAnnotationItem };

            lineAnnotationDataSource = new EmChartAnnotationDataSource();
            lineAnnotationDataSource.setDataItems(lineAnnotationItems);
        }
        catch (Exception e) {
            logStackTrace(e);
        }
        return lineAnnotationDataSource;
    }

    public void setGraphUponUpdate() throws SQLException
    {
        // Rebuilds the graph after a typed retention change; setCurrentUndoRetentionString calls
        // it when updateGraph is true.
        setGraphData();
    }

    public void setClickingPoint(String index, Hashtable error, Hashtable retError) {
        // Handles a click on the image map. For example, m_xValues[idx] = 1320 with minutes
        // becomes "22", which setCurrentUndoRetentionString turns back into 1320 seconds. A
        // non-numeric index throws NumberFormatException to the caller.
        int idx = Integer.parseInt(index);
        int scale = getScaleForAdvisorGraph();
        setCurrentUndoRetentionString(String.valueOf(m_xValues[idx]/scale),
                                      false,
                                      error,
                                      retError);
        // The graph is not rebuilt here (updateGraph is false), so the indices from the last build
        // stay valid and the new-retention marker sits on the clicked point.
        m_newRetentionIndex = idx;
    }

    /**
     * Checks whether the value converted to seconds exceeds the int range. In days, 24855 gives
     * 2,147,472,000, which is accepted, while 24856 gives 2,147,558,400, which is too large.
     */
    public boolean isRetentionTooLarge(long retention) {
        int scale = getScaleForAdvisorGraph();
        retention = retention * scale;
        return (retention > Integer.MAX_VALUE);
    }

    public String getTbsSizeMigrationMesg() {
      // Inserts the migration size in MB and the parameter setting as bold HTML arguments 0 and 1.
      MessageFormat msgFmt = new MessageFormat(msgBundle.getString("RBU_MIGRATION_INSTRUCTION"));
      Object[] args = new Object[] {
                      "<b>" + m_bean.getTbsSizeMigration() + " MB</b>",
                      "<b>undo_management=AUTO</b>"
                    };
      return msgFmt.format(args);
    }

    /**
     * Validates user input given in display units and, if it passes, stores it as the working
     * retention and optionally rebuilds the graph. The checks run in order: empty, not a number,
     * negative, too large for int seconds. Errors go into both caller tables: error gets titleText
     * and mainText, and retError gets retMsgType "error" and retMsg.
     */
    public void setCurrentUndoRetentionString(String retentionString,
                                              boolean updateGraph,
                                              Hashtable error,
                                              Hashtable retError)
    {
        try {
            if ((retentionString == null) ||
                (retentionString.equals(""))) {
                m_currentUndoRetentionString = "";
                error.put("titleText", msgBundle.getString("ERROR"));
                error.put("mainText", msgBundle.getString("RETENTION_EMPTY"));
                retError.put("retMsgType", "error");
                retError.put("retMsg", msgBundle.getString("RETENTION_EMPTY"));
            }
            else {
                // Stored before validation, so the page shows back what the user typed even when
                // it is rejected.
                m_currentUndoRetentionString = retentionString;
                long retention = Long.parseLong(retentionString);

                if ((retention < 0) || isRetentionTooLarge(retention)) {
                    error.put("titleText", msgBundle.getString("ERROR"));
                    retError.put("retMsgType", "error");
                    if (retention < 0) {
                        error.put("mainText", msgBundle.getString("RETENTION_NEGATIVE"));
                        retError.put("retMsg", msgBundle.getString("RETENTION_NEGATIVE"));
                    }
                    else {
                        error.put("mainText", msgBundle.getString("RETENTION_INPUT_TOO_LARGE"));
                        retError.put("retMsg", msgBundle.getString("RETENTION_INPUT_TOO_LARGE"));
                    }
                }
                else {
                    // Converts through currentunit and refreshes the required size; without
                    // updateGraph the graph arrays still describe the previous retention.
                    setCurrentUndoRetention(retention);
                    if (updateGraph) {
                        setGraphUponUpdate();
                    }
                }
            }
        }
        catch (NumberFormatException nfe) {
            error.put("titleText", msgBundle.getString("ERROR"));
            error.put("mainText", msgBundle.getString("RETENTION_FORMAT_ERROR"));
            retError.put("retMsgType", "error");
            retError.put("retMsg", msgBundle.getString("RETENTION_FORMAT_ERROR"));
        }
        catch (SQLException e) {
            // A failure from the bean or from the graph rebuild is reported through the same two
            // tables, using the driver's message.
            error.put("titleText", msgBundle.getString("ERROR"));
            error.put("mainText", e.getMessage());
            retError.put("retMsgType", "error");
            retError.put("retMsg", e.getMessage());
        }
    }

    public String getCurrentUndoRetentionString() {
        // Before any input has been stored, the working retention is shown in the current unit.
        if (m_currentUndoRetentionString == null)
            return String.valueOf(getCurrentUndoRetention());
        else
            return m_currentUndoRetentionString;
    }

    public void revertCurrentUndoRetentionString() {
        // Converts the seconds saved by populate into the current unit; before populate has run,
        // the sentinel -1 leaves the string untouched.
        if (m_old_currentUndoRetentionString != -1) {
            int scale = getScaleForAdvisorGraph();
            m_currentUndoRetentionString = String.valueOf(m_old_currentUndoRetentionString/scale);
        }
    }

    public boolean isShowGraph() {
        return m_showGraph;
    }

    public void setShowGraph(boolean showGraph) {
        m_showGraph = showGraph;
    }

    /**
     * Builds the tablespace picker from four localized columns over the bean's undo tablespace
     * query, optionally narrowed by the search name. Creating the inner data source runs the query
     * at once, so this needs a live connection; a failure is logged into the error table.
     */
    public void populateUndoTablespaces(EMConnection emConnection) {
        String[] columnNames = new String[4];
        columnNames[0] = msgBundle.getString("COL_TABLESPACE");
        columnNames[1] = msgBundle.getString("COL_STATUS");
        columnNames[2] = msgBundle.getString("COL_EXT_MGMT");
        columnNames[3] = msgBundle.getString("COL_SIZE");
        // Per-column type codes handed through unchanged to getColumnType.
        int columnTypes[] = {0, 0, 0, 1};

        StringBuffer sql = new StringBuffer();
        sql.append(m_bean.getUndoTablespaceSql());
        String searchName = getSearchName();
        if((searchName != null) && (searchName.length() != 0))
        {
          // escape quotes so the search text stays inside the literal
          searchName = searchName.toUpperCase().replace("'", "''");
          // Appended with AND, so it narrows the condition of the bean's query, and the match is
          // case-insensitive and can fall anywhere in the name: "ts" becomes LIKE '%TS%'.
          sql.append(" AND UPPER(").append("d.tablespace_name");
          sql.append(") LIKE '%").append(searchName).append("%' ");
        }

        m_undoTablespaceDS = new UndoTablespaceUIDataSource(new UndoTablespaceDataSource(sql.toString(),
                                                                                         columnNames,
                                                                                         columnTypes,
                                                                                         emConnection));
    }

    public UndoTablespaceUIDataSource getSelectUndoTablespace() {
        return m_undoTablespaceDS;
    }

    public void setSelectedIndex(int index) {
        // Reads the tablespace name from column 0 of the chosen row; a negative index or a missing
        // table leaves the previous selection in place.
        m_selectedIndex = index;

        // get the selected tablespace name
        if ((index >= 0) &&
            (m_undoTablespaceDS != null)) {
            UndoTablespaceDataSource source =
                (UndoTablespaceDataSource)m_undoTablespaceDS.getTwoDDataSource();

            m_selectedTablespace = (String)source.getDataAt(index, 0);
        }
    }

    public int getSelectedIndex() {
        return m_selectedIndex;
    }

    /**
     * Switches the instance to the selected undo tablespace with ALTER SYSTEM, adding a SID clause
     * on RAC, then reloads the management data. It returns an information table holding titleText
     * and mainText. A SQLException is logged and recorded, and the returned table is then empty.
     * An empty selection, or one equal to the current tablespace, returns the not-switched message
     * instead.
     */
    public Hashtable switchUndoTablespace(EMConnection connection) {
        Hashtable info = new Hashtable();
        String msg = "";

        if ((m_selectedTablespace != null) &&
            (!m_selectedTablespace.equals("")) &&
            (!m_selectedTablespace.equals(currentUndoTablespace))) {
            try {
                // Captured before populateManagement overwrites currentUndoTablespace, so the
                // message can show both the old and the new name.
                String currentTbs = currentUndoTablespace;
                String sql = new StringBuffer().append("ALTER SYSTEM SET UNDO_TABLESPACE = ").append(m_selectedTablespace).toString();
                if (m_isRac) {
                    sql = new StringBuffer().append("ALTER SYSTEM SET UNDO_TABLESPACE = ").append(m_selectedTablespace).append(" SID = '").append(m_instanceName).append("'").toString();
                }

                // execute ALTER SYSTEM SET UNDO_TABLESPACE statement
                connection.executeDDL(sql);

                // repopulate
                populateManagement(connection);
                // return success info
                MessageFormat msgFmt = new MessageFormat(msgBundle.getString("TABLESPACE_SWITCHED"));
                Object[] args = new Object[] {
                                new StringBuffer().append("'").append(currentTbs).append("'").toString(),
                                new StringBuffer().append("'").append(m_selectedTablespace).append("'").toString()
                              };
                msg = msgFmt.format(args);
                info.put("titleText", "Information");
                info.put("mainText", msg);
            } catch (SQLException sqle) {
                logStackTrace(sqle);
            }
        }
        else {
            // return fail info
            MessageFormat msgFmt = new MessageFormat(msgBundle.getString("TABLESPACE_NOT_SWITCHED"));
            Object[] args = new Object[] {
                            new StringBuffer().append("'").append(currentUndoTablespace).append("'").toString()
                          };
            msg = msgFmt.format(args);
            info.put("titleText", "Information");
            info.put("mainText", msg);
        }
        return info;
    }

    public String getSearchName()  {
        return m_searchName;
    }

    public void setSearchName(String name) {
        // Trims the name and ignores null, so a null argument keeps the previous search.
        if (name != null) {
           // get rid of white space
           name = name.trim();

           // store the search name if it changed
           if (!name.equals(m_searchName)) {
               m_searchName = name;
           }
        }
    }

    public String getEditTablespaceLabel() {
        // Indicator 4 is the same online-tablespace case as in getAnalysisInstruction, so the
        // button label matches that instruction.
        int indicator = m_bean.getHealthIndicator();
        if (indicator == 4)
            return msgBundle.getString("ONLINE_TABLESPACE");
        else
            return msgBundle.getString("EDIT_TABLESPACE");
    }

    public int getHealthIndicator() {
        return m_bean.getHealthIndicator();
    }

    public NumberFormat  getXAxisNumberFormat()
    {
        // Whole numbers only, formatted in the JVM default locale rather than m_locale.
        NumberFormat nfx = NumberFormat.getNumberInstance();
        nfx.setMaximumFractionDigits(0);

        return nfx;
    }

    public NumberFormat getYAxisNumberFormat()
    {
        NumberFormat nfy = NumberFormat.getNumberInstance();
        nfy.setMaximumFractionDigits(0);

        return nfy;
    }

    public boolean isRAC() {
        return m_isRac;
    }

    public String getInstanceName() {
        return m_instanceName;
    }

    /**
     * Table wrapper for the picker that starts display at the first row.
     */
    class UndoTablespaceUIDataSource extends SimpleTableUIDataSource {
        public UndoTablespaceUIDataSource(TwoDDataSource twoDDataSource) {
            super(twoDDataSource);
            setIndexOfFirstVisibleRow(0);
        }
    }

    /**
     * Picker rows loaded from the SQL built by populateUndoTablespaces, with column types taken
     * from the supplied array.
     */
    class UndoTablespaceDataSource extends DatabaseObjectsDataSource{
        private int[] columnTypes;

        public UndoTablespaceDataSource(String sql, String[] columnNames, int[] columnTypes, EMConnection emConnection) {
            super(sql, columnNames);
            this.columnTypes = columnTypes;
            setEMConnection(emConnection);

            try {
               // Runs the query inside the constructor; a SQLException is logged into the outer
               // instance's error table and the object is still created.
               super.populate();
            } catch (SQLException sqle) {
                UndoAdvisoryDataSource.this.logStackTrace(sqle);
            }
        }

        public int getColumnType(int columnIndex)  {
            // An index outside the supplied array throws ArrayIndexOutOfBoundsException.
            return columnTypes[columnIndex];
        }
    }
}
