/*
 * Serves a nine-column table with the wait details of one session, taken from the
 * SESS_WAIT_DETAILS metric queried with the session id. init caches the database version, collects
 * the result into m_metricResult and chooses the node to render. getDataAt and getUrlAt then read
 * cells by position straight from that result's value rows. sort reorders those same rows in place
 * with an inner comparator that reads cells back through getDataAt, and it records a per-column
 * sort status in m_sortingStatus. Column positions are fixed by the index constants, and
 * COLUMN_TYPES and getColumnNames follow the same order.
 */
package oracle.sysman.emo.perf.bean.sesn;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.bean.wait.WaitParamLinkUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

public class SessionWaitDetails extends DBMonitoringTwoDDataSource
{
    private static final int S_DELTA_INTERVAL = 5000;
    
    // column types
    private static final int[] COLUMN_TYPES = new int[]
                { 
                                100, //wait class
                                100, //wait event
                                0, //p1 text
                                100, //p1
                                0, //p2 text
                                100, //p2
                                0, //p3 text
                                100, //p3
                                1  // waiting time 
                };
                
    // column index for the table    
    private static final int WAIT_CLASS_COLUMN = 0;    
    private static final int WAIT_EVENT_COLUMN = 1;    
    private static final int P1_TEXT_COLUMN = 2;    
    private static final int P1_COLUMN = 3;    
    private static final int P2_TEXT_COLUMN = 4;    
    private static final int P2_COLUMN = 5;    
    private static final int P3_TEXT_COLUMN = 6;    
    private static final int P3_COLUMN = 7;            
    private static final int WAIT_TIME_COLUMN = 8;    
    
    /**
     * Must equal the length of COLUMN_TYPES and of the name array in getColumnNames, since
     * getColumnCount reports it and m_sortingStatus is sized by it.
     */
    private static final int COLUMN_COUNT = 9;
    
    /**
     * Reused by getRowComparator; sort builds a fresh comparator instead.
     */
    private MyRowComparator m_rowComparator = null;
    
    /**
     * Passed as the client context of the metric query, and stays 0 until setSessionId is called.
     */
    private int m_sessId = 0;
    /**
     * Read once from the connection in init and kept for later loads; getUrlAt compares it against
     * "10" to decide on histogram links.
     */
    private String m_dbVersion = null;
    
    // resource bundle
    private ResourceBundle m_resBundle = null;
    
    private String[] m_columnNames = null;
    private OurBajaContext m_bajaContext = null;
    
    // constructor
    public SessionWaitDetails()
    {
        // The entries follow the column constants in order, and only the waiting-time entry
        // carries 1, the type that MyRowComparator compares numerically.
        m_columnTypes = COLUMN_TYPES;
        // Every status starts at 0 and stays there if init finds no result; only
        // initTwoDDataSource raises them to 1.
        m_sortingStatus = new int[COLUMN_COUNT];
    }
   
    protected void init(EMConnection emConn) throws Exception
    {
        // we need to get version first
        if (m_dbVersion == null)
        {
            // The version is fetched before the metric is collected and only while it is unset, so
            // a reused instance asks the connection just once.
            m_dbVersion = emConn.getDBVersion();
        }
        m_metricResult = this.collectMetricResult();
        if (m_metricResult == null)
        {
            // A null result selects the empty node and leaves the statuses at 0, and the cell,
            // sort and time methods that read m_metricResult must not be reached in that state.
            m_node = "emptyNode";
        }
        else
        {
            m_node = "okNode";
            initTwoDDataSource();
        }       
    }
    
    public String getHeader()
    {        
        return null;
    }    
    
    /**
     * to set session id
     */
    protected void setSessionId(int sessionId)
    {        
        m_sessId = sessionId;
    }
    
    public MetricResult collectMetricResult()  throws Exception
    {
        // The session id is sent as an Integer; setBajaContext must have run first, because the
        // context field starts as null.
        return DBUtil.getMetricResult(m_bajaContext,
                                                getTargetName(),
                                                getTargetType(),
                                                "SESS_WAIT_DETAILS",
                                                new Integer(m_sessId));
    }
    
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        String urlId = null;
        // The row is taken by position from the metric result, so rowIndex refers to whatever
        // order an earlier sort left behind.
        ValueRow row = (ValueRow)m_metricResult.getValueRows().elementAt(rowIndex);
        // Only the class, event and p1-p3 value columns can get a URL; the three text columns and
        // the waiting time fall to the default and return null.
        switch (columnIndex)
        {
            case WAIT_CLASS_COLUMN:
                // do not show link for idle wait.
                if(!"Idle".equals(row.getValue("waitClass")))
                {
                    // wait class
                    urlId = LinkingUtil.getWaitDetailsURL(getContextPath(), 
                                        getTargetName(), getTargetType(),
                                        row.getValue("waitClass"));
                }
                break;
            case WAIT_EVENT_COLUMN:
                // The histogram link is built only when the cached version does not compare below
                // "10"; otherwise this column yields null.
                if (VersionUtil.compareVersion(m_dbVersion, "10") != -1)
                {
                    // wait event
                    urlId = LinkingUtil.getWaitHistogramURL(getContextPath(), 
                                        getTargetName(), getTargetType(), row.getValue("waitEvent"));
                }                
                break;
            // Each parameter link is built from the raw value, its isPnTrans flag and its type,
            // plus the row's wait event.
            case P1_COLUMN:
                // p1
                urlId = WaitParamLinkUtil.getURLFor(row.getValue("p1"),
                                    row.getValue("isP1Trans"),
                                    row.getValue("p1Type"),
                                    getContextPath(), getTargetName(), getTargetType(),
                                    row.getValue("waitEvent"));
                break;
            case P2_COLUMN:
                // p2
                urlId = WaitParamLinkUtil.getURLFor(row.getValue("p2"),
                                    row.getValue("isP2Trans"),
                                    row.getValue("p2Type"),
                                    getContextPath(), getTargetName(), getTargetType(),
                                    row.getValue("waitEvent"));
                break;
            case P3_COLUMN:
                // p3
                urlId = WaitParamLinkUtil.getURLFor(row.getValue("p3"),
                                    row.getValue("isP3Trans"),
                                    row.getValue("p3Type"),
                                    getContextPath(), getTargetName(), getTargetType(),
                                    row.getValue("waitEvent"));
                break;
            default:
                urlId = null;
        }
        
        return urlId;
    }
    
    /**
     * Return the data for the specified cell in the table. 
     *
     * @param rowIndex the index of the row (starting from 0)
     * @param columnIndex the index of the cell (starting from 0)
     * @return the data at the cell
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Use rowIndex to get the row data from the metric result
        ValueRow row = (ValueRow)m_metricResult.getValueRows().elementAt(rowIndex);

        Object value = null;
        // Text columns and the waiting time return raw row values, while p1-p3 go through
        // WaitParamLinkUtil to get the value the user sees; any index outside 0-8 returns null.
        switch (columnIndex)
        {
            case WAIT_CLASS_COLUMN:
                // waitclass
                value = row.getValue("waitClass");
                break;
            case WAIT_EVENT_COLUMN:
                // wait event
                value = row.getValue("waitEvent");
                break;
            case P1_TEXT_COLUMN:
                // p1 text 
                value = row.getValue("p1Text");
                break;
            case P1_COLUMN:
                // p1
                value = WaitParamLinkUtil.getUserVisibleParamVal(
                                                        row.getValue("p1"),
                                                        row.getValue("p1Type"));
                break;
            case P2_TEXT_COLUMN:
                // p2 text
                value = row.getValue("p2Text");
                break;
            case P2_COLUMN:
                // p2
                value = WaitParamLinkUtil.getUserVisibleParamVal(
                                                        row.getValue("p2"),
                                                        row.getValue("p2Type"));
                break;
            case P3_TEXT_COLUMN:
                // p3 text
                value = row.getValue("p3Text");
                break;
            case P3_COLUMN:
                // p3
                value = WaitParamLinkUtil.getUserVisibleParamVal(
                                                        row.getValue("p3"),
                                                        row.getValue("p3Type"));
                break;            
            case WAIT_TIME_COLUMN:
                // time wait
                value = row.getValue("waitTime");
                break;
            default:
                break;
        }
        return (value);
    }
    
    
    public int getColumnCount()
    {
        return COLUMN_COUNT;        
    }
    
    /**
     * marks every column as sortable
     */
    protected void initTwoDDataSource()
    {
        for (int i=0; i<COLUMN_COUNT; i++)
        {
            // Status 1 marks a column as sortable; sort later sets the sorted column to 2 or 3 and
            // resets the others to 1.
            m_sortingStatus[i] = 1;
        }
    }
    
    // stubbed out
    public int getItemCount(int columnIndex)
    {
        return 0;
    }
    
    // currently no use
    public String[][] getColumns() 
    {
	return null;
    }
    
    public String getNoData()
    {
        return getBundle().getString("TABLE_NO_DATA");            
    }
    
    /**
     * setter method
     */
    protected void setBajaContext(OurBajaContext bajaContext)
    {
        m_bajaContext = bajaContext;
    }
    
    /**
     * getter method
     */
    protected MetricResult getMetricResult()
    {
        return m_metricResult;
    }
    
    private ResourceBundle getBundle()
    {
        // The bundle is loaded once and cached, so the locale at the first call governs the column
        // names and the no-data message from then on.
        if(m_resBundle== null)
        {
            m_resBundle = 
                 ResourceBundle.getBundle(DBMsg.class.getName(),
                 getLocale());            
        }
        return m_resBundle;
    }
    
    protected String getLastUpdatedTime() 
    {          
        return NLSUtil.getFormattedDate(getLocale(), m_metricResult.getComputeDate());
    }       
    
    /**
     * Perform sorting in an efficient way
     *
     * @param columnIndex column index which need to be sorted
     * @param ascending whether is asceding
     */
    public void sort(int columnIndex, boolean ascending) 
    {       
        // sorts the metricResult
        Collections.sort(m_metricResult.getValueRows(), 
                        new MyRowComparator(columnIndex, ascending));

        // change others sorting status
        for(int i=0; i<m_sortingStatus.length; i++)
        {
            // leaves columns with status 0 untouched
            if(m_sortingStatus[i] != 0)
                m_sortingStatus[i] = 1;
        }
        
        // change this one status
        m_sortingStatus[columnIndex] = ascending ? 
           2:3;
        
    }
    
    private MyRowComparator getRowComparator(int columnIndex, boolean ascending)
    {
        // Keeps a single comparator and retargets it on later calls, so an instance returned
        // earlier changes column and direction for whoever still holds it.
        if(m_rowComparator == null)
        {
            m_rowComparator = new MyRowComparator(columnIndex, ascending);            
        }
        else
        {
            m_rowComparator.setRowComparator(columnIndex, ascending);
        }
        
        return m_rowComparator;
    }
    
    public String[] getColumnNames() {
	// The names are built once, in the order of the column constants, and cached using the
	// bundle's locale.
	if (m_columnNames == null) 
        {
            String[] columnNames = 
            {    
                        getBundle().getString("WAIT_CLASS"),
                        getBundle().getString("WAIT_EVENT"),
                        getBundle().getString("P1_TEXT"),
                        getBundle().getString("P1"),
                        getBundle().getString("P2_TEXT"),
                        getBundle().getString("P2"),
                        getBundle().getString("P3_TEXT"),
                        getBundle().getString("P3"),
                        getBundle().getString("WAIT_TIME")                        
            };
            m_columnNames = columnNames;
        }
        return m_columnNames;
    }
    
    
    
    // multi column sorting support
    private class MyRowComparator implements Comparator
    {
        private int m_columnIndex;
        private boolean m_ascending;
        
        public MyRowComparator(int columnIndex, boolean ascending)
        {
            m_columnIndex = columnIndex;
            m_ascending= ascending;
        }
        
        public void setRowComparator(int columnIndex, boolean ascending)
        {
            m_columnIndex = columnIndex;
            m_ascending= ascending;
        }
        
        // gets the string text from table
        public int compare(Object object1, Object object2)
        {
            // Each row is found again by its position in the value rows so the cell can be read
            // through getDataAt, which makes every comparison a linear search of the list.
            int index1 = m_metricResult.getValueRows().indexOf(object1);
            int index2 = m_metricResult.getValueRows().indexOf(object2);
            
            // Cells are compared as strings, so every column being sorted must yield a String or
            // null from getDataAt.
            String str1 = (String)getDataAt(index1, m_columnIndex);
            String str2 = (String)getDataAt(index2, m_columnIndex);
            
            // Nulls go after all non-null values in both directions, e.g. comparing null with "a"
            // returns 1 whether ascending or not.
            if ((str1 == null) && (str2 == null))
                    return 0;
            else if ((str1 == null) && (str2 != null))
                    return 1;
            else if ((str1 != null) && (str2 == null))
                    return -1;
                
            // if numeric, returns the numeric value
            if (getColumnType(m_columnIndex) == 1)
            {
                // Values are parsed as float and then widened, so a string that does not parse
                // throws NumberFormatException; descending order simply swaps the operands.
                double f1 = Float.valueOf(str1).doubleValue();
                double f2 = Float.valueOf(str2).doubleValue();
                
                if (m_ascending == true)                
                    return ((f1 > f2) ? 1 : ((f1 < f2) ? -1 : 0));                
                else
                    return ((f2 > f1) ? 1 : ((f2 < f1) ? -1 : 0));                
            }
            else
            {    
                // String.compareTo orders by character code, so "Zeta" sorts before "alpha" in
                // ascending order.
                if (m_ascending == true)
                    return str1.compareTo(str2);
                else
                    return str2.compareTo(str1);
            }
        }
        
        public boolean equals(Object object)
        {
            if(!(object instanceof MyRowComparator))
                return false;
                
            MyRowComparator comparator = (MyRowComparator)object;
            // Two comparators are equal when they target the same column in the same direction.
            return ((comparator.m_columnIndex == m_columnIndex) &&
                    (comparator.m_ascending == m_ascending));
        }
    }
    
}
