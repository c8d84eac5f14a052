package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sql.TIMESTAMPTZ;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.WindowMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Subclass implementation for Oracle Window object.  This will contain
 * the properties of a Oracle Window and the operations which can be performed
 * on it.  It acts as the glue between the framework and the reusable UI beans
 * so properties, operations, and functions do not generally belong here.
 *
 * @see WindowAttributes
 */
public class Window extends SchemaObject {
    /**
     * The SQL generator for this object.
     */
    private WindowSQLGenerator m_sqlGenerator = null;

    /**
     * Specialized modes of operation.
     */
    public static final int OPEN_MODE = 4;
    public static final int CLOSE_MODE = 5;
    /**
     * Various attributes to drive different user interface decisions.
     */
    private String m_dropForce = "TRUE";
    /**
     * The open override duration defaults to 1 hour 0 minutes, which getOpenDuration reports as
     * 60.
     */
    private int m_openDurationHour = 1;
    private int m_openDurationMinute = 0;
    /**
     * The force flags are held as the strings "TRUE" and "FALSE", not booleans.
     */
    private String m_openForce = "FALSE";
    private Schedule m_namedSchedule = null;
    private Vector m_dependentJobs = null;

    /**
     * Default constructor.
     */    
    public Window() {
        // Current and original attributes are separate objects, each with its own schedule bean.
        setCurrentAttributes(new WindowAttributes());
        setOriginalAttributes(new WindowAttributes());
    }

    /** Returns the SQL generator for this object.
    * @return the SQL generator
    */
    public EMObjectSQLGenerator getSQLGenerator() {
        // The generator is fetched once and then reused for this object.
        if (m_sqlGenerator == null)
            m_sqlGenerator = WindowSQLGenerator.getInstance();

        return m_sqlGenerator;
    }

    /**
     * Return the SQL text for this object. This method retrieves the SQLs
     * needed for creation or edit and concatenate them together.
     *
     * @return the SQL text for this object
     */
    public String getSQLText() {
        String sql = "";
        Vector SQLs;

        if (isCreating())
            SQLs = getCreateSQLs();
        else
            SQLs = getEditSQLs();

        if (SQLs != null) {
            for (int i = 0; i < SQLs.size(); i++) {
                // Each statement is followed by a newline, so two statements give "A\nB\n". A null
                // list gives an empty string.
                sql = sql + (String) SQLs.elementAt(i) + "\n";
            }
        }

        return sql;
    }
    
    /** Return the initializer for this object.
    * @return the initializer for this object
    */
    public EMObjectInitializer getInitializer() {
        return WindowInitializer.getInstance();
    }

    /**
    * Load all the attributes including those bound to lists or tables.
    * @exception AdminObjectException a object access error occurred
    */
    public void initializeAll() throws AdminObjectException {
        // no list or table bound attributes, so just initialize.
        initialize();
    }

    /**
    * Load all the attributes not bound to a list or table.
    * @exception AdminObjectException a object access error occurred
    */
    public void initialize() throws AdminObjectException {
        EMConnection conn = getEMConnection();
        if (isCreating()) {
            ((WindowAttributes) getCurrentAttributes()).m_scheduleBean.setConnection(conn);
            ((WindowAttributes) getOriginalAttributes()).m_scheduleBean.setConnection(conn);
            // The connection goes to both beans before the default time zone is read from the
            // current bean. Both beans then get that same zone, so a new window's current and
            // original schedules start out equal.
            DBScheduleBean sb = ((WindowAttributes) 
                getCurrentAttributes()).m_scheduleBean;
            String tz = sb.getDefaultTimeZone();
            ((WindowAttributes) getCurrentAttributes()).
                m_scheduleBean.setTimeZone(tz);
            ((WindowAttributes) getOriginalAttributes()).
                m_scheduleBean.setTimeZone(tz);
        } 
        super.initialize();
    }

    //
    // UI attribute getters/setters
    //


    /**
     * Retrieves the currently set resource plan
     * @return the current resource plan
     */

    public String getResourcePlan() {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();

        return current.m_resourcePlan;
    }

    /**
     * Sets the resource plan
     * @param resourcePlan the resource plan
     */

    public void setResourcePlan(String resourcePlan) {
        // Setters change only the current attributes. The getOriginal methods read the original
        // attributes, which these setters never write.
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();

        current.m_resourcePlan = resourcePlan;
    }
    /**
     * Retrieves the set resource plan
     * @return the set resource plan
     */    
    public String getOriginalResourcePlan() {
        WindowAttributes orig = (WindowAttributes) getOriginalAttributes();

        return orig.m_resourcePlan;
    }

    /**
     * Retrieves the current enabled setting
     * @return the enabled state
     */
    public String getEnabled() {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();

        return current.m_enabled;
    }

    /**
     * Sets the enabled state
     * @param enabled whether or not the window is enabled
     */
    public void setEnabled(String enabled) {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();

        current.m_enabled = enabled;
    }

    /**
     * Retrieves the set enabled state
     * @return whether the window is enabled or not
     */
    public String getOriginalEnabled() {
        WindowAttributes orig = (WindowAttributes) getOriginalAttributes();

        return orig.m_enabled;
    }

    /**
     * Retrieves the current priority
     * @return the priority of the window
     */
    public String getPriority() {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();

        return current.m_priority;
    }

    /**
     * Sets the priority
     * @param priority the priority of the window (LOW or HIGH)
     */
    public void setPriority(String priority) {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();

        current.m_priority = priority;
    }

    /**
     * Retrieves the set priority
     * @return the priority currently set to the window
     */
    public String getOriginalPriority() {
        WindowAttributes orig = (WindowAttributes) getOriginalAttributes();

        return orig.m_priority;
    }

    /**
     * Retrieves the current comment
     * @return the comment of the window
     */
    public String getComment() {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();

        return current.m_comment;
    }

    /**
     * Sets the comment
     * @param comment the comment of the window
     */
    public void setComment(String comment) {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();

        current.m_comment = comment;
    }

    /**
     * Retrieves the set comment
     * @return the comment currently set to the window
     */
    public String getOriginalComment() {
        WindowAttributes orig = (WindowAttributes) getOriginalAttributes();

        return orig.m_comment;
    }

    /**
     * Retrieves the set startDate in TIMESTAMPTZ
     * @return the startDate currently set to the window
     */
    public String getStartDate() {
        DBScheduleBean schBean = getScheduleBean();
        // The schedule type "now" yields the text "null", not a Java null. Callers get either a
        // timestamp string or that word.
        if (schBean.getScheduleTypeSB().equals("now"))
            return "null";
        return schBean.getStartTIMESTAMPTZStr();
    }

    /**
     * Retrieves the set startDate in TIMESTAMPTZ
     * @return the startDate currently set to the window
     */
    public String getOriginalStartDate() {
        DBScheduleBean schBean = getOriginalScheduleBean();
        if (schBean.getScheduleTypeSB().equals("now"))
            return "null";
        return schBean.getStartTIMESTAMPTZStr();
    }

    /**
     * Retrieves the set duration
     * @return the duration currently set to the window
     */
    public String getDuration() {
        // The bean's duration is returned as text.
        return String.valueOf(getScheduleBean().getDuration());
    }

    /**
     * Retrieves the original duration
     * @return the original duration of the window
     */
    public String getOriginalDuration() {
        return String.valueOf(getOriginalScheduleBean().getDuration());
    }

    /**
     * Retrieves the current schedule name
     * @return the current schedule name of the window
     */
    public String getScheduleName() {
        // Reading the name can change it; see the fill step below.
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();
        if (current.m_scheduleName == null || 
            current.m_scheduleName.equals("")) {
            // For selectSchemaAndObject event
            SchemaObjectUIDataSource schemaObjDS = 
                getSchemaObjectUIDataSource();
            if (schemaObjDS.getRowCount() > 0) {
                // An empty name is filled from the first row of the lookup data source, joining
                // columns 0 and 1 with a dot, for example "SYS" and "NIGHTLY" give "SYS.NIGHTLY".
                // The result is stored in the current attributes, so later calls return it without
                // reading the data source again. With no rows the name stays null or empty.
                current.m_scheduleName = 
                schemaObjDS.getDataAt(0, 0) + "." + 
                schemaObjDS.getDataAt(0, 1);
            }
        }
        return current.m_scheduleName;
    }

    /**
     * Retrieves the repeat interval
     * @return the repeat interval of the window
     */
    public String getRepeatInterval() {        
        try {
            DBScheduleBean schBean = getScheduleBean();
            String expr = schBean.getScheduleExpr();
            // The result is the expression wrapped in single quotes, or the unquoted word "null"
            // when there is none. "FREQ=DAILY" becomes 'FREQ=DAILY'. If the bean throws, the
            // result is an empty string rather than either form.
            String schedule = "null";
            if (expr != null && !expr.equals(""))
                schedule = "'" + expr + "'";
            return schedule;
        } catch (SQLException e) {
            return "";
        }
    }
    /**
     * Sets the schedule name
     * @param scheduleName the schedule name to which the window is bound
     */
    public void setScheduleName(String scheduleName) {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();

        current.m_scheduleName = scheduleName;
    }

    /**
     * Retrieves the set schedule name
     * @return the schedule name currently set to the window
     */
    public String getOriginalScheduleName() {
        WindowAttributes original = (WindowAttributes) getOriginalAttributes();

        return original.m_scheduleName;
    }

    /**
     * Retrieves the set repeat interval
     * @return the repeat interval currently set to the window
     */
    public String getOriginalRepeatInterval() {
        try {
            DBScheduleBean schBean = getOriginalScheduleBean();
            String expr = schBean.getScheduleExpr();
            String schedule = "null";
            if (expr != null && !expr.equals(""))
                schedule = "'" + expr + "'";
            return schedule;
        } catch (SQLException e) {
            return "";
        }
    }


    /**
     * Retrieves the current schedule type
     * @return the schedule type of the window
     */
    public String getScheduleType() {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();

        return current.m_scheduleType;
    }

    /**
     * Sets the schedule type
     * @param scheduleType the schedule type of the window
     */
    public void setScheduleType(String scheduleType) {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();

        current.m_scheduleType = scheduleType;
    }

    /**
     * Retrieves the set schedule type
     * @return the set schedule type
     */
    public String getOriginalScheduleType() {
        WindowAttributes orig = (WindowAttributes) getOriginalAttributes();

        return orig.m_scheduleType;
    }

    /**
     * Retrieves the end date
     * @return the end date
     */
    public String getEndDate() {
        DBScheduleBean schBean = getScheduleBean();
        // An end type of "indefinite" yields the text "null". Any other type gives the bean's end
        // timestamp string.
        if (schBean.getRepeatUntilTypeSB().equals("indefinite"))
            return "null";
        return schBean.getEndTIMESTAMPTZStr();
    }

    /**
     * Retrieves the set end date
     * @return the set end date
     */
    public String getOriginalEndDate() {
        DBScheduleBean schBean = getOriginalScheduleBean();
        if (schBean.getRepeatUntilTypeSB().equals("indefinite"))
            return "null";
        return schBean.getEndTIMESTAMPTZStr();
    }


    /**
     * Retrieves if a forced drop operation is needed
     * @return the force drop flag for this operation or empty
     */

    public String getDropForce() {
        return m_dropForce;
    }

    /**
     * Sets the forced drop flag
     * @param dropForce the fource drop flag
     */
    public void setDropForce(String dropForce) {
        m_dropForce = dropForce;
    }


    /**
     * Retrieve the header of this object.
     * @return the header for this object
     */
    public String getHeader() {
        ResourceBundle DBObjRB = ResourceBundle.getBundle(
                                     DBObjectMsg.class.getName(), 
                                                          getLocale());
        ResourceBundle windowRB = 
            ResourceBundle.getBundle(
             WindowMsg.class.getName(), 
                                      getLocale());

        // Modes 0, 1 and 2 use the shared create, edit and view header formats. Edit and view also
        // pass the object name as the second argument.
        if (getMode() == 0) {
            MessageFormat msgFormat = new MessageFormat(DBObjRB.
                                                        getString("CREATE_OBJ_HDR"));
            Object[] args = { windowRB.getString("WINDOW") };
            return msgFormat.format(args);

        } else if (getMode() == 1) {
            MessageFormat msgFormat = new MessageFormat(DBObjRB.
                                                        getString("EDIT_OBJ_HDR"));
            Object[] args = new String[2];
            args[0] = windowRB.getString("WINDOW");
            args[1] = getName();
            return msgFormat.format(args);

        } else if (getMode() == 2) {
            MessageFormat msgFormat = new MessageFormat(DBObjRB.
                                                        getString("VIEW_OBJ_HDR"));
            Object[] args = new String[2];
            args[0] = windowRB.getString("WINDOW");
            args[1] = getName();
            return msgFormat.format(args);

        } else if (getMode() == OPEN_MODE) {
            MessageFormat msgFmt = 
                new MessageFormat(windowRB.getString("OPEN_WINDOW_BIND"));
            Object[] args = { getName() };
            return msgFmt.format(args);
        } else if (getMode() == CLOSE_MODE) {
            MessageFormat msgFmt = 
                new MessageFormat(windowRB.getString("CLOSE_WINDOW_BIND"));
            Object[] args = { getName() };
            return msgFmt.format(args);
        } else {
            // Any other mode, including 3, falls back to "<window label>: <name>".
            return windowRB.getString("WINDOW") + ": " + getName();
        }
    }


    /**
     * Retrieve the name of the Object Name.
     * @return the name of the Object Name.
     */
    public String getObjectName() {
        return getName();
    }

    /**
     * Set the Object Name.
     * @param name the object name
     */
    public void setObjectName(String name) {
        setName(name);
    }

    /**
     * Validate the object
     * @param errors the Hashtable containing errors
     */
    public void validate(Hashtable errors) {
        ResourceBundle DBObjRB = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        // Only an empty or null name is checked. The error goes under the key "objectName".
        if (getObjectName() == null || getObjectName().equals(""))
            errors.put("objectName", DBObjRB.getString("NO_NAME_ERROR"));
    }

    /**
     * Retrives a list of currently existing resource plans
     * @return a Vector containing the resource plan names
     */
    public Vector getResourcePlans() {
        PreparedStatement stmt = null;
        ResultSet result = null;
        Vector resourcePlans = new Vector();

        try {
            // Lists every plan name found in dba_rsrc_plans. The order is whatever the query
            // returns.
            stmt = getEMConnection().prepareStatement("SELECT plan FROM " +
                                                      "dba_rsrc_plans");
            result = stmt.executeQuery();
            while (result.next()) {
                resourcePlans.addElement(result.getString(1));
            }
        } catch (SQLException e) {
            // on failure fall back to the current resource plan only
            resourcePlans.addElement(getResourcePlan());
        } finally {
            // The statement and result set are closed on every path, including after the fallback.
            JDBCUtil.close(stmt, result);
        }

        return resourcePlans;
    }

    /**
     * Retrieves the ScheduleBean
     * @return the ScheduleBean
     */
    public DBScheduleBean getScheduleBean() {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();
        return current.m_scheduleBean;
    }

    /**
     * Retrieves the original ScheduleBean
     * @return the original ScheduleBean
     */
    public DBScheduleBean getOriginalScheduleBean() {
        WindowAttributes original = (WindowAttributes) getOriginalAttributes();
        return original.m_scheduleBean;
    }

    /**
     * Retrieves the hours portion of duration
     * @return the hours portion of duration
     */
    public int getDurationHour() {
        return getScheduleBean().getDurationHourSB();
    }
    
    /**
     * Retrieves the minutes portion of duration
     * @return the minutes portion of duration
     */
    public int getDurationMinute() {
        return getScheduleBean().getDurationMinuteSB();
    }
    /**
     * Retrieves the hours portion of override duration
     * @return the hours portion of override duration
     */
    public int getOpenDurationHour() {
        return m_openDurationHour;
    }

    /**
     * Sets the hours portion of override duration
     * @param openDurationHour the hours portion of override duration
     */
    public void setOpenDurationHour(int openDurationHour) {
        m_openDurationHour = openDurationHour;
    }

    /**
     * Retrieves the minutes portion of override duration
     * @return the minutes portion of override duration
     */
    public int getOpenDurationMinute() {
        return m_openDurationMinute;
    }

    /**
     * Sets the minutes portion of override duration
     * @param openDurationMinute the minutes portion of override duration
     */
    public void setOpenDurationMinute(int openDurationMinute) {
        m_openDurationMinute = openDurationMinute;
    }

    /**
     * Retrieves the override duration in minutes
     * @return the override duration in minutes
     */
    public int getOpenDuration() {
        // Total minutes, hours times 60 plus minutes. 1 hour 30 minutes gives 90, and the defaults
        // of 1 and 0 give 60. Neither part is range checked here.
        return m_openDurationHour*60 + m_openDurationMinute;
    }

    /**
     * This method is called to invoke the open operation.
     * @exception AdminObjectException a AdmObjectErr error occurred
     */
    public void open() throws AdminObjectException {
        EMConnection conn = getEMConnection();

        // Open and close both fail fast without a connection, before any SQL is built.
        if (conn == null) {
            throw new AdminObjectException("There is no existing database connection");
        }
        String sql = ((WindowSQLGenerator) getSQLGenerator()).getOpenSQL(this);
        try {
            conn.executeDDL(sql);
        } catch (SQLException e) {
            // The driver's message is kept and the SQLException is wrapped, so callers see only
            // AdminObjectException.
            throw new AdminObjectException("Failed to open window: " + 
                                           e.getMessage());
        }
    }

    /**
     * Retrieves the open force attribute. 
     * @return the open force attribute
     */
    public String getOpenForce() {
        return m_openForce;
    }

    /**
     * Sets the open force attribute
     * @param openForce the open force attribute
     */
    public void setOpenForce(String openForce) {
        m_openForce = openForce;
    }

    /**
     * This method is called to invoke the close operation.
     * @exception AdminObjectException a AdmObjectErr error occurred
     */
    public void close() throws AdminObjectException {
        EMConnection conn = getEMConnection();

        if (conn == null) {
            throw new AdminObjectException("There is no existing database connection");
        }
        String sql = ((WindowSQLGenerator) getSQLGenerator()).getCloseSQL(this);
        try {
            conn.executeDDL(sql);
        } catch (SQLException e) {
            // Same wrapping as open, with a close-specific prefix.
            throw new AdminObjectException("Failed to close window: " + 
                                           e.getMessage());
        }
    }

    /**
     * Retrieves the start date expression
     * Can be a date/time string or NULL
     * @return the start date expression
     */
    public String getStartDateStr() {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();
        return current.m_startDateExpr;
    }

    /**
     * Retrieves the end date expression
     * Can be a date/time string or NULL
     * @return the end date expression
     */
    public String getEndDateStr() {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();
        return current.m_endDateExpr;
    }

    /**
     * Converts TIMESTAMPTZ value to string representation
     * @return the formatted date, or empty if the timestamp is null
     */
    public String getTimeStampTZStr(TIMESTAMPTZ timestamp) throws SQLException {
        // A null timestamp gives an empty string rather than an exception.
        if (timestamp == null)
            return "";
        // The conversion needs the connection, and the date is then formatted in this object's
        // locale.
        Date date = TIMESTAMPTZ.toDate(getEMConnection(), timestamp.toBytes());
        return NLSUtil.getFormattedDate(getLocale(), date);
    }

    /**
     * Retrieves the destination for the schedule launchlov popup
     * @return the javascript string for the destination
     */
    public String getScheduleDestination() {
        // The popup opens this page's destination with event selectSchemaAndObject at 700 by 500.
        return "javascript:launchLov('" + 
            getDestination() + "?event=selectSchemaAndObject',700,500)";
    }

    /**
     * Retrieves the destination for the schedule event
     * @return the destination for the schedule
     */
    public String getDestination() {
        return "/em/console/database/instance/schr/window";
    }

    /**
     * Retrieves the search object type
     * @return the search object type for the launchlov page
     */
    public String getSearchObjectType() {
        // The popup searches objects of type SCHEDULE.
        return "SCHEDULE";
    }

    /**
     * Retrieves the associated ScheduleBean repeat count
     * @return the associated ScheduleBean repeat count
     */
    public int getRepeatCount() {
        return getScheduleBean().getRepeatCountSB();
    }

    /**
     * Retrieves the currently associated named schedule object
     * @return the currently associated named Schedule object
     */
    public Schedule getNamedSchedule() throws AdminObjectException {
        // The schedule object is built once and cached. A missing name returns null and caches
        // nothing, so a later call tries again.
        if (m_namedSchedule == null) {
            // Pre-populate the schedule object for selectSchemaAndObject
            String scheduleName = getScheduleName();
            if (scheduleName == null || scheduleName.equals(""))
                return null;
            AdminObjectContext context = new AdminObjectContext();
            
            // The name must have the form OWNER.NAME, as getScheduleName builds it. The text after
            // the first dot is used to look up the object and the text before it becomes the
            // schema, so "SYS.NIGHTLY" gives object NIGHTLY in schema SYS. A name without a dot is
            // looked up whole, and the schema step then fails on substring(0, -1).
            m_namedSchedule = 
                (Schedule) AdminObjectFactory.getExistingObject(Schedule.class.getName(), 
                                                                                                        scheduleName.substring(scheduleName.indexOf('.')+1), 
                                                                                                        context, 
                                                                                                        false);

            // Connection, schema and locale are set before initializeAll so the load runs against
            // this window's connection and locale.
            m_namedSchedule.setEMConnection(getEMConnection());
            m_namedSchedule.setSchemaName(scheduleName.substring(0, 
                                                               scheduleName.
                                                               indexOf('.')));
            m_namedSchedule.setLocale(getLocale());
            m_namedSchedule.initializeAll();
        }
        return m_namedSchedule;
    }

    /**
     * Reset the existing named schedule
     */
    public void resetNamedSchedule() {
        // Clears the cache so the next getNamedSchedule builds the object again from the current
        // schedule name.
        m_namedSchedule = null;
    }

    /**
     * Retrieves whether to show detail for the named schedule object
     * @return whether to show detail of the named schedule object
     */
    public boolean getShowNamedScheduleDetail() {
        String scheduleName = getScheduleName();
        // Detail is shown whenever getScheduleName returns a non-empty name, including one just
        // filled from the data source.
        if (scheduleName == null || scheduleName.equals(""))
            return false;
        else
            return true;
    }

    /**
     * Retrieves the delete warning message
     * @return the warning message
     */
    public String getWarnMsg() {
        ResourceBundle rb = 
            ResourceBundle.getBundle(
             WindowMsg.class.getName(), 
                                      getLocale());
        // The delete question takes the window name as its only argument.
        MessageFormat msgFormat = new MessageFormat(rb.getString("DEL_QUES"));
        Object[] args = { getName() };
        return msgFormat.format(args);        
    }

    /**
     * Retrieves whether the current named schedule has dependent jobs
     * @return whether the current named schedule has dependent jobs
     */
    public boolean getHasDependentJobs() throws SQLException {
        PreparedStatement stmt = null;
        ResultSet result = null;
        boolean hasJobs = false;
        try {
            EMConnection con = getEMConnection();
            // Without a connection no query runs and the answer is false. The dependent job list
            // is left as it was.
            if (con == null)
                return false;

            // Each row is formatted as OWNER.JOB_NAME. The bind value is this object's name.
            stmt = 
                    con.prepareStatement("SELECT CONCAT(owner, CONCAT(\'.\', job_name)) FROM all_scheduler_jobs WHERE " + 
                                         "schedule_name = ?");
            stmt.setString(1, getName());
            result = stmt.executeQuery();
            // The vector is created on first use and cleared on later calls, so it holds only the
            // jobs from the latest query. It is filled only after the query runs, so
            // getDependentJobs returns null until then.
            if (m_dependentJobs == null)
                m_dependentJobs = new Vector();
            else
                m_dependentJobs.clear();
            while (result.next())
                m_dependentJobs.add(result.getString(1));
            hasJobs = m_dependentJobs.size() > 0 ? true : false;
        } catch (SQLException e) {
            // A query failure is reported as having no jobs. Rows read before the failure stay in
            // the list.
            hasJobs = false;
        } finally {
            JDBCUtil.close(stmt, result);
        }
        return hasJobs;
    }

    /**
     * Retrieves the vector of dependent jobs
     * @return the vector of dependent jobs
     */
    public Vector getDependentJobs() {
        return m_dependentJobs;
    }

    /**
     * Get the Schema Name, which should be SYS for this object
     * @return the Schema Name for this object that will be used for security
     */
    public String getSchemaName() {
        // Always SYS, whatever schema was set on this object.
        return "SYS";
    }

    /**
     * Retrieves the repeat type of the current schedule
     * @return the repeat type of the current schedule
     */
    public String getRepeatType() {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();
        return current.m_scheduleBean.getRepeatTypeSB();
    }

    /**
     * Retrieves the repeat type of the current schedule
     * @return the repeat tyep of the current schedule
     */
    public String getDisplayRepeatType() {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();
        return current.m_scheduleBean.getDisplayRepeatType();
    }

    /**
     * Retrieves the days of week of the current schedule
     * @return the days of week of the current schedule
     */
    public String getDisplayWeeklyDays() {
        WindowAttributes current = (WindowAttributes) getCurrentAttributes();
        return current.m_scheduleBean.getDisplayWeeklyDays();
    }

    /**
     * Retrieves the days of month of the current schedule
     * @return the days of month of the current schedule
     */
    public String getDisplayMonthlyDays() {
        WindowAttributes current = (WindowAttributes)getCurrentAttributes();
                return current.m_scheduleBean.getDisplayMonthlyDays();
    }

    /**
     * Retrieves the days of year of the current schedule
     * @return the days of year of the current schedule
     */
    public String getDisplayYearlyDays() {
        WindowAttributes current = (WindowAttributes)getCurrentAttributes();
                return current.m_scheduleBean.getDisplayYearlyDays();
    }

    /**
     * Retrieves the freq of the current schedule
     * @return the freq of the current schedule
     */
    public String getDisplayFreq() {
        WindowAttributes current = (WindowAttributes)getCurrentAttributes();
                return current.m_scheduleBean.getDisplayFreq();
    }

    /**
     * Retrieves the repeat time
     * @return the repeat time
     */
    public String getRepeatTime() {
        WindowAttributes current = (WindowAttributes)getCurrentAttributes();
                return current.m_scheduleBean.getRepeatTime();
    }

    /**
     * Overrides the parents implementation to set the locale
     * onto the current and original schedule beans as well.
     */
    public void setLocale(final Locale val)
    {
         super.setLocale(val);
         WindowAttributes current = (WindowAttributes)getCurrentAttributes();
         WindowAttributes orig = (WindowAttributes)getOriginalAttributes();

         // Each attribute set and bean is null-checked, so this may run before the attributes are
         // in place. Both beans get the locale so current and original format the same way.
         if(current != null && current.m_scheduleBean != null)
             current.m_scheduleBean.setLocale(val);

         if(orig != null && orig.m_scheduleBean != null)
             orig.m_scheduleBean.setLocale(val);
    }

    /**
     * Builds the javascript link that opens the time zone selection dialog.
     * @return the javascript link
     */
    public String getSelectTimeZoneURL(PageInfo pageInfo) {
        // Extra parameters target and type are copied from the current request onto the URL.
        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap props = new HashMap();
        String name = getName();
        // The name "null" is sent when the object has no name or when mode is 0, so the dialog
        // gets no existing object name.
        if (name == null || "".equals(name) || getMode() == 0)
            name = "null";
        props.put("oname", name);
        props.put("event", "selectTimeZone");
        String url = URLUtil.getURL("window", props, null, true);
        url = ParamUtil.appendParams(url, "target,type", request);
        // The dialog is named lovWindow, is 700 by 500, and calls back into myCallBack. The link
        // text ends with "return false;".
        url = 
                "javascript:openWindow(window, '" + url + "'," + "'lovWindow'," + 
                "{width:700, height:500}," + "true," + "'dialog'," + "myCallBack);" +
                "return false;";
        return url;
    }
    
}
