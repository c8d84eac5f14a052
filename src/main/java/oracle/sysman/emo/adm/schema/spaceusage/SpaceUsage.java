/*
 * Holds the settings for charting the space usage trend of one database segment and loads the
 * chart data. The from and to dates are kept as calendars, set and read as short date strings in
 * the user's locale, and start out as seven days ago and one day ahead. initChartData passes both
 * dates in a fixed MM/dd/yy form to dbms_space.object_growth_trend and fills m_spaceUsageTrendData
 * with rows of series label, date and size in KB. getSpaceUsageChartGIF then wraps those rows for
 * the chart, so initChartData must run first. Message texts come from the SchemaMsg bundle for the
 * chosen locale.
 */
package oracle.sysman.emo.adm.schema.spaceusage;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The class supports doing space usage chart creation and processing
 */
public class SpaceUsage
{
    private ResourceBundle m_schemaMsgs    = null;
    private SchemaObject   m_schemaObject  = null;
    private String         m_scheduleToDate= "";
    private EMConnection   m_conn          = null;
    private boolean        m_bShowChart    = true;
    private String         m_segmentSchema = "";
    private String         m_segmentName   = "";
    private String         m_segmentType   = "";
    private String         m_partitionName = "";
    private String         m_initChartError= "";
    private java.util.Locale m_locale      = java.util.Locale.getDefault();
    /**
     * Oracle TO_CHAR mask for the dates the query returns; it matches the Java pattern in
     * m_dateFormat, which parses them back.
     */
    private static final String SQL_DATE_FORMAT = "MM/DD/YY";
    /**
     * Short date format in the user's locale, used for every date string that setFromDate,
     * setToDate and their getters exchange with callers.
     */
    private DateFormat     m_nlsFormat     = null;
    /**
     * Fixed US-locale pattern for the dates bound into and read back from the SQL, so the SQL side
     * never depends on the user's locale.
     */
    private SimpleDateFormat m_dateFormat  =
        new SimpleDateFormat("MM/dd/yy", java.util.Locale.US);
    private Calendar       m_fromCalendar  = new GregorianCalendar();
    private Calendar       m_toCalendar    = new GregorianCalendar();
    /**
     * Each element is an Object[3] of series label, Date and Double value; it stays null until
     * initChartData or fakeIt creates it.
     */
    public  ArrayList      m_spaceUsageTrendData = null;


    /**
     * Takes the connection and locale from the schema object; m_nlsFormat must be built before
     * initFromToDate, since the date setters parse with it.
     */
    public SpaceUsage(SchemaObject schemaObject, String segSchema, String segName, String segType, String partName)
    {
        m_schemaObject  = schemaObject;
        m_segmentSchema = segSchema;
        m_segmentName   = segName;
        m_segmentType   = segType;
        m_partitionName = partName;

        m_locale = schemaObject.getLocale();

        m_nlsFormat     = DateFormat.getDateInstance(DateFormat.SHORT, m_locale);

        m_conn = m_schemaObject.getEMConnection();

        m_schemaMsgs = ResourceBundle.getBundle(
                SchemaMsg.class.getName(),
                m_locale);

        initFromToDate();

    } // ctor


    /**
     * Same set-up as the other constructor, but for callers with no SchemaObject, so
     * m_schemaObject stays null.
     */
    public SpaceUsage(EMConnection      connection,
                      java.util.Locale  locale,
                      String            segSchema,
                      String            segName,
                      String            segType,
                      String            partName)
    {
        m_conn = connection;
        m_locale = locale;

        m_segmentSchema = segSchema;
        m_segmentName   = segName;
        m_segmentType   = segType;
        m_partitionName = partName;

        m_nlsFormat     = DateFormat.getDateInstance(DateFormat.SHORT, m_locale);

        m_schemaMsgs = ResourceBundle.getBundle(
                SchemaMsg.class.getName(),
                m_locale);

        initFromToDate();

    } // ctor
    
    
    /**
     * Initializes the from date to 7 days ago and the to date to 1 day from today
     */
    private void initFromToDate()
    {
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
        Calendar cal = new GregorianCalendar();
        // Today minus 7 days; setting DATE below 1 rolls back into the previous month under the
        // calendar's default lenient mode.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) - 7);    // start date is 7 days ago
        setFromDate(df.format(cal.getTime()));
        
        // Adds 8 to the date already moved back by 7, giving today plus 1; for example, 10 goes to
        // 3 and then to 11.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 8   ); // end date is 1 day from today
        setToDate(df.format(cal.getTime()));
    } // initFromToDate()

    
    /**
     * Determines whether the chart is visible
     * @param boolean show - true if chart is visible, false if not
     */
    public void setShowChart(boolean show)
    {
        m_bShowChart = show;
    } // setShowChart()

    
    /**
     * Checks to see if the chart is visible
     * @return boolean - true if chart is visible, false if not
     */
    public boolean getShowChart()
    {
        return m_bShowChart;
    } // getShowChart()


    /**
     * The string must match the locale's short date format; if it does not parse, the exception is
     * swallowed and the old from date stays.
     */
    public void setFromDate(String date)
    {
        try {
            Date aDate = m_nlsFormat.parse(date);
            m_fromCalendar.setTime(aDate);
        } 
        catch(ParseException e) { }
    } // setFromDate()


    public String getFromDate()
    {
        return m_nlsFormat.format(m_fromCalendar.getTime());
    } // getFromDate()


    /**
     * True when the from date is later than now or later than the to date; an equal from and to
     * date counts as valid.
     */
    public boolean isDateInvalid()
    {
        Calendar cal = new GregorianCalendar();
        if (m_fromCalendar.after(cal))
            return true;
        if (m_fromCalendar.after(m_toCalendar))
            return true;
        
        return false;
    } // isDateInvalid()


    /**
     * As with setFromDate, an unparsable string leaves the previous to date in place.
     */
    public void setToDate(String date)
    {
        try {
            Date aDate = m_nlsFormat.parse(date);
            m_toCalendar.setTime(aDate);
        } 
        catch(ParseException e) { }
    } // setToDate()


    public String getToDate()
    {
        return m_nlsFormat.format(m_toCalendar.getTime());
    } // getToDate()


    /**
     * Loads the space usage trend data of a segment between the from and to dates
     * @param String segSchema - schema of the segment
     * @param String segName   - name of the segment
     * @param String segType   - type of the segment
     * @param String partName  - partition name of the segment
     */
    public void initChartData(String segSchema,
                               String segName,
                               String segType, 
                               String partName) throws SQLException
    {
        
        if (m_spaceUsageTrendData == null)
            m_spaceUsageTrendData = new ArrayList();
        
        m_spaceUsageTrendData.clear();

        int nHistoryData = 0;

        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // nvl turns missing sizes into -1, so the loop can tell a row with neither value apart
            // from real figures.
            String sql = "select quality, to_char(timepoint,'" + SQL_DATE_FORMAT + "'), " +
                                 "nvl(space_usage, -1), " +
                                 " nvl(space_alloc, -1) " +
                         " from table(dbms_space.object_growth_trend(?, ?, ?, ?, " +
                                                     " TO_DATE(?, 'MM/DD/YY'), TO_DATE(?, 'MM/DD/YY')))";

            stmt = m_conn.prepareStatement(sql);

            stmt.setString(1, segSchema);
            stmt.setString(2, segName);
            stmt.setString(3, segType);
            stmt.setString(4, partName);

            stmt.setString(5,  m_dateFormat.format(m_fromCalendar.getTime()));
            stmt.setString(6,  m_dateFormat.format(m_toCalendar.getTime()));

            rs    = stmt.executeQuery();
            while (rs.next())
            {
                String quality = rs.getString(1);
                String time    = rs.getString(2);
                float usage     = rs.getFloat(3);
                float alloc     = rs.getFloat(4);

                // Both sizes are compared while still in bytes, before the division below.
                if (usage == -1 && alloc == -1) // a row without usage and allocation ends the data
                    break;

                // For example, 2048 bytes become 2.0 KB.
                usage /= 1024f; // convert bytes to kb
                alloc /= 1024f;

                Date date = new Date();
                try {
                    // If the returned date does not parse, the row keeps the current time from new
                    // Date().
                    date = m_dateFormat.parse(time);
                } catch(ParseException e) { }

                // A non-null quality marks a recorded point and adds an allocated and a used row;
                // a null quality adds only a projected row holding the usage value.
                if (quality != null)
                {
                    Object[]  obj_alloc = new Object[3];
                    obj_alloc[0] = m_schemaMsgs.getString("KB_ALLOCATED");
                    obj_alloc[1] = date;
                    obj_alloc[2] = new Double(alloc);
                    m_spaceUsageTrendData.add(obj_alloc);

                    Object[]  obj_used  = new Object[3];
                    obj_used[0] = m_schemaMsgs.getString("KB_USED");
                    obj_used[1] = date;
                    obj_used[2] = new Double(usage);
                    m_spaceUsageTrendData.add(obj_used);
                    
                    nHistoryData++;
                }
                else
                {
                    Object[]  obj_proj = new Object[3];
                    obj_proj[0] = m_schemaMsgs.getString("PROJECTED");
                    obj_proj[1] = date;
                    obj_proj[2] = new Double(usage);
                    m_spaceUsageTrendData.add(obj_proj);
                }


            } // While' there is a row returned by storedprocedure
        }
        catch (SQLException e) {
            // Only the message text is carried over into the new exception.
            throw new SQLException(e.getMessage());
        }
        finally {
                JDBCUtil.close(stmt, rs);
        }
        
        // Zero recorded points does not throw; only exactly one does, after the statement is
        // closed and with the rows still in the list.
        if (nHistoryData == 1) // if there is only 1 recorded history, we can't chart it!
        {
            ResourceBundle tmpRb = 
                ResourceBundle.getBundle(
                    SchemaTempMsg.class.getName(), 
                    m_locale);
            throw new RuntimeException(tmpRb.getString("SPACE_USAGE_NO_HIST_DATA"));
        }

    } // initChartData()

    /**
     * Returns the chart data source built from the trend data
     */
    public SimpleChartDataSource getSpaceUsageChartGIF()
    {
        // Throws NullPointerException if neither initChartData nor fakeIt has created the list
        // yet.
        Object[][] dataRows= new Object[m_spaceUsageTrendData.size()][3];

        for (int n=0; n< m_spaceUsageTrendData.size(); n++)
            dataRows[n] = (Object[]) m_spaceUsageTrendData.get(n);

        return new SimpleChartDataSource(dataRows);
    } // getSpaceUsageChartGIF()
    
    public void resetChartData()
    {
        if (m_spaceUsageTrendData != null)
            m_spaceUsageTrendData.clear();
    } // resetChartData()
    
    public String getInitChartError()
    {
        return m_initChartError;
    } // getInitChartError()


/**
 * Fills the list only when it is null, with 12 allocated rows of 43 on consecutive days, 8 used
 * rows and 4 projected rows; an existing list is returned as it is.
 */
private SimpleChartDataSource fakeIt()
{
    if (m_spaceUsageTrendData == null)
    {
        m_spaceUsageTrendData = new ArrayList();

        Calendar c = new GregorianCalendar(2003, Calendar.APRIL, 2);
        for (byte i = 0; i < 12; i++)
        {
            Object[]  obj1 = new Object[3];
            obj1[0] = m_schemaMsgs.getString("KB_ALLOCATED");
            obj1[1] = c.getTime();
            obj1[2] = new Double(43);
            m_spaceUsageTrendData.add(obj1);

            c.add(Calendar.DATE, 1);
        }


        c = new GregorianCalendar(2003, Calendar.APRIL, 2);
        // The used value grows by g, and g grows by 1.34 each day: 3.789, 3.989, 5.529, 8.409 and
        // so on up to 33.329.
        double v = 3.789;
        double g = 0.2;
        for (byte i = 0; i < 8; i++)
        {
            Object[]  obj = new Object[3];
            obj[0] = m_schemaMsgs.getString("KB_USED");
            obj[1] = c.getTime();
            obj[2] = new Double(v);
            m_spaceUsageTrendData.add(obj);

            // The date and value move only between used rows, so the first projected row repeats
            // the last used date and value, 33.329.
            if (i < 7)
            {
                c.add(Calendar.DATE, 1);
                v += g;
                g += 1.34;
            }

        } // for each day, grow v by g

        // Projected rows rise by 4.8 per day: 33.329, 38.129, 42.929, 47.729.
        for (byte i = 8; i < 12; i++)
        {
            Object[]  obj2 = new Object[3];
            obj2[0] = m_schemaMsgs.getString("PROJECTED");
            obj2[1] = c.getTime();
            obj2[2] = new Double(v);
            m_spaceUsageTrendData.add(obj2);

            c.add(Calendar.DATE, 1);
            v += 4.8;
        }
    }

    Object[][] dataRows= new Object[m_spaceUsageTrendData.size()][3];

    for (byte n=0; n< m_spaceUsageTrendData.size(); n++)
        dataRows[n] = (Object[]) m_spaceUsageTrendData.get(n);

    return new SimpleChartDataSource(dataRows);
} // fakeIt()


    /**
     * Inserts the SPACE_USAGE_TITLE text as argument {0} of the OEM_TITLE pattern.
     */
    public final String getTitleMsg()
    {
        String[] title = { getSchemaMsg("SPACE_USAGE_TITLE")};
        return getSchemaMsg("OEM_TITLE", title);
    } // getTitleMsg()


    public final String getSchemaMsg(String msgID)
    {
        return m_schemaMsgs.getString(msgID);
    } // getSchemaMsg()


    /**
     * The bundle text is used as a MessageFormat pattern, so placeholders such as {0} are filled
     * from args in order.
     */
    public final String getSchemaMsg(String msgID, Object[] args)
    {
        MessageFormat msgFormat = new MessageFormat(m_schemaMsgs.getString(msgID));
        return msgFormat.format(args);
    } // getSchemaMsg()


} // public class SpaceUsage
