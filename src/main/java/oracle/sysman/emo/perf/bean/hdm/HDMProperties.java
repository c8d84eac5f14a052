/*
 * Holds the state behind an advisor task form: a mode, the task's identity and status, and a
 * start/end time window. It loads that state from the advisor dictionary views and uses
 * dbms_advisor to create a task and run it over the snapshot range covering the window. Start and
 * end times are filled in lazily from the two newest snapshot timestamps when first read. The task
 * name is set by createHDMTask or by initHDMTask with event "edit", and executeHDMTask does
 * nothing until it is set. The time-string setters and choice getters rely on setCreateWaitsBean
 * having been called first.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Uses the inherited m_connection for SQL and m_oraInstance for snapshot timestamps and IDs, and
 * getLocale for every displayed date.
 */
public class HDMProperties extends DBHistoricalObject {

    public final static String EDIT_MODE = "EDIT_MODE";
    public final static String CREATE_LIKE_MODE = "CREATE_LIKE_MODE";
    public final static String RUN_MODE = "RUN_MODE";
    private String m_mode;                        //EDIT_MODE, CREATE_LIKE_MODE or RUN_MODE
    private String m_cancelURL;
    private Calendar m_startTime;
    private Calendar m_endTime;

    private String m_taskID = null;
    private String m_taskOwner = null;
    private String m_taskName = null;
    private String m_taskStatus = null;
    /**
     * Copy of the task name as loaded in edit mode, kept alongside m_taskName, which the form may
     * change.
     */
    private String m_oldTaskName = null;
    /**
     * Labels for a 12-hour clock indexed by Calendar.HOUR (0 to 11), with index 0 holding "12".
     */
    private static final String s_hours[] = new String[12];
    /**
     * Two-digit labels "00" to "59", shared by the minute and second fields.
     */
    private static final String s_0_60[] = new String[60];
    /**
     * Source of nearby snapshot lookups; the time-string setters and the choice getters
     * dereference it, so it must be set before them.
     */
    private HDMWaitsBean m_createWaitsBean = null;
    /**
     * Filled on first use by getBundle.
     */
    ResourceBundle m_rb = null;
    private static final String START_DATE = "startDate";
    private static final String END_DATE = "endDate";

    static {
        // Fills indexes 1 to 11 only; index 0 is set separately so midnight and noon read as "12".
        for ( int i = 1; i < 12; i++ )
            s_hours[i] = (new Integer( i )).toString();
        s_hours[0] = "12"; // hour 0 is shown as "12"
        for ( int i = 0; i < 60; i++ ) {
            s_0_60[i] = (new Integer( i )).toString();
            // Pads single digits, e.g. 5 becomes "05".
            if ( i < 10 )
                s_0_60[i] = "0" + s_0_60[i];
        }
    }
    /**
     * Chooses which bound setTime updates; resetStartAndEndTime puts it back to the start date.
     */
    private String m_whichDate = START_DATE;
    private long m_lastUpdatedTime;

	/**
	 * Stamps creation time so getLastUpdatedTime has a value before any explicit update.
	 */
	public HDMProperties() {
		updateLastUpdatedTime();
	}

    /**
     * The bundle is cached with the locale current at first call; a later locale change is not
     * picked up.
     */
    private ResourceBundle getBundle() {
        if ( m_rb == null )
            m_rb =
                ResourceBundle.getBundle( HDMMsg.class.getName(),
                                         getLocale() );
        return m_rb;
    }

    /**
     * Run and create-like modes share the create header; a null or unrecognised mode yields an
     * empty string.
     */
    public String getHeader() {
        if ( m_mode == null )
            return "";
        if ( m_mode.equals( RUN_MODE ) || m_mode.equals( CREATE_LIKE_MODE ) )
            return getBundle().getString( "CREATE_HDM_TASK" );
        if ( m_mode.equals( EDIT_MODE ) )
            return getBundle().getString( "EDIT_HDM_TASK" );

        return "";
    }

    /**
     * Returns the shared static array itself, so a caller that changes an entry changes it for
     * every instance.
     */
    public String[] getHours() {
        return s_hours;
    }

    public void setMode( String s ) {
        m_mode = s;
    }

    public String getMode() {
        return m_mode;
    }

    public void setCancelURL( String s ) {
        m_cancelURL = s;
    }

    public String getCancelURL() {
        return m_cancelURL;
    }

    public String[] getMinutes() {
        return s_0_60;
    }

    public void setStartTime( Calendar c ) {
        m_startTime = c;
    }

    public void setEndTime( Calendar c ) {
        m_endTime = c;
    }

    /**
     * Calendar.HOUR ranges 0 to 11 and indexes s_hours, so 0 gives "12"; every other field is
     * looked up in s_0_60, e.g. MINUTE 7 gives "07".
     */
    private String getCalendarField( Calendar c, int i ) {
        int j = c.get( i );
        String s = null;
        if ( Calendar.HOUR == i )
            s = s_hours[j];
        else
            s = s_0_60[j];
        return s;
    }

    /**
     * Inverse of getCalendarField: "12" for the HOUR field becomes 0, and a non-numeric string
     * throws NumberFormatException.
     */
    private void setCalendarField( Calendar c, int i, String s ) throws NumberFormatException {
        int j = Integer.parseInt( s );
        if ( Calendar.HOUR == i && 12 == j )
            j = 0;
        c.set( i, j );
    }

    /**
     * Rounds to the nearest whole minute: 45 seconds sets SECOND to 60, which the lenient calendar
     * carries into the next minute, while 30 or fewer seconds rounds down.
     */
    private void roundOff( Calendar c ) {
        c.set( Calendar.MILLISECOND, 0 );
        int second = c.get( Calendar.SECOND );
        if ( second > 30 )
            second = 60;
        else
            second = 0;
        c.set( Calendar.SECOND, second );
    }

    /**
     * Uses the newest snapshot timestamp as the end and the one before it as the start, cloning
     * because the same calendar is reused. Any failure, including fewer than two snapshots, falls
     * back to now and ten minutes earlier with seconds at zero. A negative minute borrows from the
     * hour, e.g. 09:05 gives 08:55.
     */
    protected void setDefaultTime() {
        try {
            Timestamp[] allTimestamps = m_oraInstance.getSnapshotTimestamps();
            int size = allTimestamps.length;
            Calendar cal = GregorianCalendar.getInstance();
            cal.setTime( allTimestamps[size - 1] );
            setEndTime( (Calendar) cal.clone() );
            cal.setTime( allTimestamps[size - 2] );
            setStartTime( (Calendar) cal.clone() );
        } catch (Exception ex) {
            //In case it cannot execute m_oraInstance.getSnapshotTimestamps()
            Calendar cal = GregorianCalendar.getInstance();
            setEndTime( cal );
            setStartTime( new GregorianCalendar( cal.get( Calendar.YEAR ),
                                                cal.get( Calendar.MONTH ),
                                                cal.get( Calendar.DATE ),
                                                cal.get( Calendar.HOUR_OF_DAY ),
                                                cal.get( Calendar.MINUTE ) - 10, 0 ) );
        }
    }

    // Resets the start and the end time to their defaults.
    public void resetStartAndEndTime() {
        // Clearing first matters only for readability; setDefaultTime overwrites both bounds
        // anyway.
        m_startTime = null;
        m_endTime = null;
        setDefaultTime();
        setWhichDate( START_DATE );
    }

    /**
     * Uses the same MEDIUM date and time format as getStartTimeString, so a displayed string
     * parses back; unparseable input yields null rather than an exception.
     */
    private Date parseDate( String str ) {
        try {
            DateFormat dtf =
                DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM,
                                               getLocale() );
            return dtf.parse( str );
        } catch (ParseException pe) {
            return null;
        }
    }

    /**
     * setDefaultTime replaces both bounds, so an end time already set is lost when the start is
     * still null.
     */
    public Calendar getStartTime() {
        if ( m_startTime == null ) {
            setDefaultTime();
        }
        return m_startTime;
    }

    public Calendar getEndTime() {
        if ( m_endTime == null ) {
            setDefaultTime();
        }
        return m_endTime;
    }

    /**
     * Formats with the MEDIUM style, the same style the string setters compare against.
     */
    public String getStartTimeString() {
        if ( m_startTime == null ) {
            setDefaultTime();
        }
        DateFormat dtf =
            DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM,
                                           getLocale() );
        return dtf.format( m_startTime.getTime() );
    }

    public String getEndTimeString() {
        if ( m_endTime == null ) {
            setDefaultTime();
        }
        DateFormat dtf =
            DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM,
                                           getLocale() );
        return dtf.format( m_endTime.getTime() );
    }

    public void setHDMTaskName( String name ) {
        m_taskName = name;
    }

    public String getHDMTaskName() {
        return m_taskName;
    }

    /**
     * Owner is only loaded by initTaskInfoFromDB with event "edit", so a newly created task yields
     * null here.
     */
    public String getFullName() {
        if ( m_taskName != null && m_taskOwner != null )
            return m_taskOwner + "." + m_taskName;
        else
            return null;
    }

    public void setHDMTaskID( String id ) {
        m_taskID = id;
    }

    public String getHDMTaskID() {
        return m_taskID;
    }

    private void initTaskInfoFromDB( String taskID, String event ) throws SQLException {
        ResultSet rs = null;
        PreparedStatement stmt = null;
        try {
            //If DB version >= 10gR1, use dba_advisor_tasks
            if ( m_connection.isVersionEqualOrHigher( "10.1.0.2" ) )
                stmt =
                    m_connection.prepareStatement( "SELECT owner, task_name, status,error_message FROM dba_advisor_tasks WHERE task_id=?" );
            else
                //Older versions use dba_advisor_log
                stmt =
                    m_connection.prepareStatement( "SELECT owner, task_name, status,error_message FROM dba_advisor_log WHERE task_id=?" );
            ( (OraclePreparedStatement) stmt ).setDisableStmtCaching( true );
            // The task ID is bound as a string parameter, not concatenated into the SQL.
            stmt.setString( 1, taskID );
            rs = stmt.executeQuery();
            if ( rs.next() ) {
                if ( event.equals( "edit" ) ) {
                    m_taskOwner = rs.getString( 1 );
                    m_taskName = rs.getString( 2 );
                    m_oldTaskName = m_taskName;
                }
                m_taskStatus = rs.getString( 3 );
            }
        } finally {
            JDBCUtil.close( stmt, rs );
        }
    }

    /**
     * Finds the last snapshot at or before the start time, assuming the timestamps ascend and
     * parallel the IDs. With snapshots at 10:00, 11:00 and 12:00 and a start of 11:30, the loop
     * stops at 12:00 and steps back to 11:00. A start before every snapshot gives the first ID; a
     * start after all of them gives the last. Reads m_startTime directly, with no lazy default.
     */
    private int getStartSnapshotID() throws SQLException, NoSuchInstanceException {
        Timestamp[] allTimestamps = m_oraInstance.getSnapshotTimestamps();
        int[] allSnapshotIDs = m_oraInstance.getSnapshotIDs();
        int i;
        long startTimeInMilliSec = m_startTime.getTime().getTime();

        if ( allTimestamps.length == 0 || allSnapshotIDs.length == 0 )
            return -1;
        for ( i = 0; i < allTimestamps.length; i++ ) {
            long time = allTimestamps[i].getTime();
            if ( startTimeInMilliSec < time )
                break;
        }
        // When the loop runs to the end, i equals the length and i - 1 is the last index.
        int index = ( i == 0 ? 0 : i - 1 );
        return allSnapshotIDs[index];
    }

    /**
     * Mirror of getStartSnapshotID, scanning backward for the first snapshot at or after the end
     * time. With the same snapshots and an end of 10:30, the scan stops at 10:00 and steps forward
     * to 11:00. An end after the last snapshot keeps the last; an end before all of them ends at i
     * = -1 and yields index 0.
     */
    private int getEndSnapshotID() throws SQLException, NoSuchInstanceException {
        Timestamp[] allTimestamps = m_oraInstance.getSnapshotTimestamps();
        int[] allSnapshotIDs = m_oraInstance.getSnapshotIDs();
        int i;
        if ( allTimestamps.length == 0 || allSnapshotIDs.length == 0 )
            return -1;
        m_endTime.getTime();
        long endTimeInMilliSec = m_endTime.getTime().getTime();
        for ( i = allTimestamps.length - 1; i >= 0; i-- ) {
            long time = allTimestamps[i].getTime();
            if ( endTimeInMilliSec > time )
                break;
        }
        int index =
            ( i == allTimestamps.length - 1 ? allTimestamps.length - 1 : i + 1 );
        return allSnapshotIDs[index];
    }

    /**
     * The ID is stored before the two loads so it is set even if a query throws.
     */
    public void initHDMTask( String taskID, String event ) throws SQLException {
        setHDMTaskID( taskID );
        initTaskInfoFromDB( taskID, event );
        initTimePeriodFromDB( taskID );
    }

    /**
     * Rows are ordered by name, so END_TIME sorts before START_TIME: the first row sets the end
     * and the second the start. On a parse failure the error is logged and both bounds go back to
     * their defaults.
     */
    public void initTimePeriodFromDB( String taskID ) throws SQLException {
        ResultSet rs = null;
        PreparedStatement stmt = null;
        try {
            //If DB version >= 10gR1, use dba_advisor_parameters_proj
            if ( m_connection.isVersionEqualOrHigher( "10.1.0.2" ) ) {
                stmt =
                    m_connection.prepareStatement( "SELECT parameter_value,parameter_name FROM dba_advisor_parameters_proj WHERE task_id=? AND (parameter_name='START_TIME' OR parameter_name='END_TIME') ORDER BY parameter_name" );
            } else {
                //Older versions use dba_advisor_parameters
                stmt =
                    m_connection.prepareStatement( "SELECT parameter_value,parameter_name FROM dba_advisor_parameters WHERE task_id=? AND (parameter_name='START_TIME' OR parameter_name='END_TIME') ORDER BY parameter_name" );
            }
            ( (OraclePreparedStatement) stmt ).setDisableStmtCaching( true );
            stmt.setString( 1, taskID );
            rs = stmt.executeQuery();
            //	format of the stored time parameters
            SimpleDateFormat sS = new SimpleDateFormat( "MM-dd-yyyy HH:mm:ss" );
            if ( rs.next() ) {
                Date d = sS.parse( rs.getString( 1 ) );
                Calendar cal = new GregorianCalendar();
                cal.setTime( d );
                setEndTime( cal );
            }

            if ( rs.next() ) {
                Date d = sS.parse( rs.getString( 1 ) );
                Calendar cal = new GregorianCalendar();
                cal.setTime( d );
                setStartTime( cal );
            }
        } catch (ParseException pe) {
            logStackTrace( pe );
            setDefaultTime();
        } finally {
            JDBCUtil.close( stmt, rs );
        }
    }

    /**
     * The instance number falls back to "1" when it cannot be read. create_task is called for the
     * 'ADDM' advisor, and the generated task ID and name come back through the two OUT parameters.
     * The new task is then given an INSTANCE parameter, so this must run before executeHDMTask.
     */
    public void createHDMTask() throws SQLException {
        OracleCallableStatement stmt = null;
        ResultSet rs = null;
        String instanceNo = "1";
        try {
            instanceNo = String.valueOf( m_connection.getInstanceNumber() );
        } catch (SQLException e) {
            // ignore, use the default ( 1 )
        }

        try {
            stmt =
                (OracleCallableStatement) ( (OracleConnection) m_connection ).prepareCall( "begin   sys.dbms_advisor.create_task('ADDM', ?, ?, NULL, NULL); end; " );
            stmt.clearParameters();
            stmt.registerOutParameter( 1, OracleTypes.INTEGER );
            stmt.registerOutParameter( 2, OracleTypes.VARCHAR );
            stmt.execute();
            // The numeric ID is kept as a string to match the string-based task ID setters and
            // queries.
            setHDMTaskID( Integer.toString( stmt.getInt( 1 ) ) );
            setHDMTaskName( stmt.getString( 2 ) );
        } finally {
            JDBCUtil.close( stmt, rs );
        }

        String[] params = new String[ 3 ];
        params[ 0 ] = m_taskName;
        params[ 1 ] = "INSTANCE";
        params[ 2 ] = instanceNo;
        execute( "begin   sys.dbms_advisor.set_task_parameter(?, ?, ?); end; ", params,
                params.length );
    }

    /**
     * Returns silently with no task name or when either snapshot lookup finds no snapshots.
     * Otherwise it resets the task, sets START_SNAPSHOT and END_SNAPSHOT, then executes; resetting
     * first lets the same task be run again over a new window.
     */
    public void executeHDMTask() throws SQLException, NoSuchInstanceException {
        if ( m_taskName == null )
            return;

        //Get snapshot ID
        int startSnapshotID = getStartSnapshotID();
        int endSnapshotID = getEndSnapshotID();
        if ( startSnapshotID < 0 || endSnapshotID < 0 )
            return;
        //Call reset_task_procedure
        String[] params0 = new String[ 1 ];
        params0[ 0 ] = m_taskName;
        execute( "begin   sys.dbms_advisor.reset_task(?); end; ", params0,
                params0.length );

        //Set start snapshot
        String[] params1 = new String[ 3 ];
        params1[ 0 ] = m_taskName;
        params1[ 1 ] = "START_SNAPSHOT";
        params1[ 2 ] = Integer.toString( startSnapshotID );
        execute( "begin   sys.dbms_advisor.set_task_parameter(?, ?, ?); end; ", params1,
                params1.length );

        //Set end snapshot
        String[] params2 = new String[ 3 ];
        params2[ 0 ] = m_taskName;
        params2[ 1 ] = "END_SNAPSHOT";
        params2[ 2 ] = Integer.toString( endSnapshotID );
        execute( "begin   sys.dbms_advisor.set_task_parameter(?, ?, ?); end; ", params2,
                params2.length );

        //Call ExecuteTaskProcedure
        String[] params4 = new String[ 1 ];
        params4[ 0 ] = m_taskName;
        execute( "begin   sys.dbms_advisor.execute_task(?); end; ", params4,
                params4.length );
    }

    /**
     * Binds params[0..paramsCount-1] as strings to placeholders 1 onward; paramsCount must not
     * exceed params.length.
     */
    private void execute( String sqlStmt, String[] params,
                         int paramsCount ) throws SQLException {
        OracleCallableStatement stmt = null;
        try {
            stmt =
                (OracleCallableStatement) ( (OracleConnection) m_connection ).prepareCall( sqlStmt );
            stmt.clearParameters();
            for ( int i = 0; i < paramsCount; i++ ) {
                stmt.setString( i + 1, params[i] );
            }
            stmt.execute();
        } finally {
            JDBCUtil.close( stmt );
        }
    }

    /**
     * Short-style locale formatting of a calendar, coarser than the MEDIUM style used elsewhere.
     */
    private String CalendarToString( Calendar c ) {
        Locale l = getLocale();
        DateFormat df =
            DateFormat.getDateTimeInstance( DateFormat.SHORT, DateFormat.SHORT, l );
        return df.format( c.getTime() );
    }

    public String getWhichDate() {
        return m_whichDate;
    }

    public void setWhichDate( String aWhichDate ) {
        m_whichDate = aWhichDate;
    }

    /**
     * Changes the start only when one of the nearby snapshots formats to exactly the given MEDIUM
     * string, using that snapshot's own date; if several match, the last wins, and with no match
     * the start is unchanged.
     */
    public void setStartTimeString( String newTime ) throws SQLException,
        ParseException {
        Date startDate = parseDate( newTime );
        ArrayList snapshots =
            m_createWaitsBean.getCloseSnapshots( startDate );
        DateFormat formatter = DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale() );
        for ( int i = 0; i < snapshots.size(); i++ ) {
            String curDateString =
                formatter.format( ( (SnapshotInfo) snapshots.get( i ) ).date );
            if ( curDateString.equals( newTime ) ) {
                Calendar cal = Calendar.getInstance();
                cal.setTime( ( (SnapshotInfo) snapshots.get( i ) ).date );
                m_startTime = cal;
            }
        }
    }

    /**
     * Same matching as setStartTimeString, applied to the end bound.
     */
    public void setEndTimeString( String newTime ) throws SQLException,
        ParseException {
        Date endDate = parseDate( newTime );
        ArrayList snapshots =
            m_createWaitsBean.getCloseSnapshots( endDate );
        DateFormat formatter = DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale() );
        for ( int i = 0; i < snapshots.size(); i++ ) {
            String curDateString =
                formatter.format( ( (SnapshotInfo) snapshots.get( i ) ).date );
            if ( curDateString.equals( newTime ) ) {
                Calendar cal = Calendar.getInstance();
                cal.setTime( ( (SnapshotInfo) snapshots.get( i ) ).date );
                m_endTime = cal;
            }
        }
    }

    /**
     * Any value other than the start-date key updates the end time.
     */
    public void setTime( Calendar time ) {
        if ( m_whichDate.equals( START_DATE ) )
            setStartTime( time );
        else
            setEndTime( time );
    }

    /**
     * Needs both bounds set; equal times count as invalid.
     */
    public boolean validateDuration() {
        long startTime = m_startTime.getTime().getTime();
        long endTime = m_endTime.getTime().getTime();
        return startTime < endTime;
    }

    public void updateLastUpdatedTime() {
        m_lastUpdatedTime = System.currentTimeMillis();
    }

    /**
     * Formats the stored milliseconds in the current locale at call time.
     */
    public String getLastUpdatedTime() {
        return DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM,
                                              getLocale() ).format( new Date( m_lastUpdatedTime ) );
    }

    /**
     * Rows are ordered by name descending, so END_TIME comes before END_SNAPSHOT. A parsed
     * END_TIME wins, and END_SNAPSHOT is resolved through querySnapshotTime only when no date is
     * set yet. Returns null when neither row exists or parsing fails, since the parse error is
     * only logged.
     */
    public static Date getTaskEndTime( String taskID,
                                      EMConnection connection ) throws SQLException {
        ResultSet rs = null;
        PreparedStatement stmt = null;
        Date d = null;
        try {
            //If DB version >= 10gR1, use dba_advisor_parameters_proj
            if ( connection.isVersionEqualOrHigher( "10.1.0.2" ) )
                stmt =
                    connection.prepareStatement( "SELECT parameter_value,parameter_name FROM dba_advisor_parameters_proj WHERE task_id=? AND parameter_name in ('END_TIME', 'END_SNAPSHOT') AND parameter_value!='UNUSED' order by parameter_name desc" );
            else
                //Older versions use dba_advisor_parameters
                stmt =
                    connection.prepareStatement( "SELECT parameter_value,parameter_name FROM dba_advisor_parameters WHERE task_id=? AND parameter_name in ('END_TIME', 'END_SNAPSHOT') AND parameter_value!='UNUSED' order by parameter_name desc" );
            ( (OraclePreparedStatement) stmt ).setDisableStmtCaching( true );
            stmt.setString( 1, taskID );
            rs = stmt.executeQuery();
            SimpleDateFormat sS = new SimpleDateFormat( "MM-dd-yyyy HH:mm:ss" );
            String pname;
            String pvalue;
            while ( rs.next() ) {
                pvalue = rs.getString( 1 );
                pname = rs.getString( 2 );
                if ( "END_TIME".equals( pname ) ) {
                    d = sS.parse( rs.getString( 1 ) );
                } else if ( "END_SNAPSHOT".equals( pname ) && d == null ) {
                    d = querySnapshotTime( Integer.parseInt( pvalue ), connection );
                }
            }
        } catch (ParseException pe) {
            logStackTrace( pe );
        } finally {
            JDBCUtil.close( stmt, rs );
        }
        return d;
    }

    /**
     * Looks up the snapshot's end_interval_time for the connection's DBID and instance; null when
     * no row matches.
     */
    public static Date querySnapshotTime( int snapId,
                                         EMConnection connection ) throws SQLException {
        ResultSet rs = null;
        PreparedStatement stmt = null;
        Date d = null;
        try {
            stmt =
                    connection.prepareStatement( "SELECT end_interval_time from dba_hist_snapshot where dbid=? and instance_number=? and snap_id=?" );
            stmt.setLong( 1, connection.getDBID() );
            stmt.setInt( 2, connection.getInstanceNumber() );
            stmt.setInt( 3, snapId );
            rs = stmt.executeQuery();
            if ( rs.next() )
                d = rs.getTimestamp( 1 );
        } finally {
            JDBCUtil.close( stmt, rs );
        }
        return d;
    }
	/**
	 * Logger shared by every instance, created once when the class loads.
	 */
	private static final Category s_log;
	static{
		s_log = Category.getInstance(HDMConstants.LOG_CATEGORY_NAME);
	}

    /**
     * Renders the full stack trace into a string so it goes out as one error entry.
     */
    private static final void logStackTrace( Throwable exception ) {
        StringWriter sw = new StringWriter( 1000 );
        exception.printStackTrace( new PrintWriter( sw ) );
        s_log.error( sw.toString() );
    }

    /**
     * Loads nothing; state comes from the init, create and set methods instead.
     */
    public void doGetData() {
    }

    public void setCreateWaitsBean( HDMWaitsBean bean ) {
        m_createWaitsBean = bean;
    }

    /**
     * Uses m_startTime directly, so the start must already be set; the lazy default is not applied
     * here.
     */
    public String[] getStartTimeChoices() throws SQLException, ParseException {
        String[] start =
            m_createWaitsBean.getCloseSnapshotTimeStrings( m_startTime.getTime() );
        return start;
    }

    /**
     * True when the nearby snapshot list for the start time has more than one entry, so the form
     * must offer a choice.
     */
    public boolean isMoreThanOneChoicesForStartTime() throws SQLException,
        ParseException {
        String[] end =
            m_createWaitsBean.getCloseSnapshotTimeStrings( m_startTime.getTime() );
        return end.length > 1;
    }

    /**
     * Like getStartTimeChoices, but around the end time, which must already be set.
     */
    public String[] getEndTimeChoices() throws SQLException, ParseException {
        String[] start =
            m_createWaitsBean.getCloseSnapshotTimeStrings( m_endTime.getTime() );
        return start;
    }

    /**
     * Same test as the start-time version, applied to the end time.
     */
    public boolean isMoreThanOneChoicesForEndTime() throws SQLException,
        ParseException {
        String[] end =
            m_createWaitsBean.getCloseSnapshotTimeStrings( m_endTime.getTime() );
        return end.length > 1;
    }

}
