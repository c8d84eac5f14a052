/*
 * Builds a four-column statistics table for one session, identified by SID and serial number, from
 * the SESSION_STATS_DELTA metric. collectMetricResult polls until the metric returns a result and
 * stores it, and the date, header and refresh methods read the stored state. init loads the data
 * through the superclass and then re-applies the last saved sort, which sort records on every
 * call. The delta flag does not change which metric is queried; it only selects the page paths and
 * session type used in the refresh and session-details URLs.
 */
package oracle.sysman.emo.perf.bean.sesn;

import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.util.jdbc.EMConnection;

public class SessionStatistics extends DBMonitoringTwoDDataSource
{
    private static final String S_ALL_STATS_METRIC = "SESSION_STATS";
    private static final String S_ALL_STATS_DELTA_METRIC = "SESSION_STATS_DELTA";
    private static final int    S_DELTA_INTERVAL = 15000;
    
    private String m_sid;
    private String m_serialNum;
    /**
     * Declared private here, so it hides the m_metricResult field the superclass exposes; every
     * method in this class reads and writes this one.
     */
    private MetricResult m_metricResult;

    private boolean m_manualRefresh = true;
    private boolean m_bDelta = true;
    
    /**
     * The defaults sort the value column (index 1) in descending order, so the largest values come
     * first on the first load.
     */
    private int m_sortColumnIndex = 1;
    private boolean m_sortAscending = false;
    
    
    public SessionStatistics()
    {
        // sets to show the first record
        setIndexOfFirstVisibleRow(0);
    }
    
    public void setSID(String sid)
    {       
        m_sid = sid;
    }
    
    public String getSID()
    {       
        return m_sid;
    }
    
    public void setSerialNum(String serialNum)
    {       
        m_serialNum = serialNum;
    }
    
    public String getSerialNum()
    {       
        return m_serialNum;
    }
    
    public String getHeader()
    {       
        Object[] replacements = {
            new Integer(m_sid),
        };
        // The SID is parsed to an Integer before formatting, so a null or non-numeric SID makes
        // this throw NumberFormatException.
        return MessageFormat.format(getBundle().getString("2100"), replacements);                
    }
    
    public MetricResult collectMetricResult() throws Exception
    {       
        OurBajaContext ctxt = getBajaContext();
        String targetName = getTargetName();
        String targetType = getTargetType();
        String metricName = S_ALL_STATS_DELTA_METRIC;
        // The client context joins SID and serial number with a colon, e.g. SID 123 and serial
        // 4567 give "123:4567".
        String clientContext = m_sid + ":" + m_serialNum;
        m_metricResult = DBUtil.getMetricResult(ctxt,
                                                targetName,
                                                targetType,
                                                metricName,
                                                clientContext);
        
        // the result may be null while there is not enough ref data yet,
        // so we simply wait here until it is available
        long deadline = System.currentTimeMillis() + S_DELTA_INTERVAL;
        // With a 15000 ms window and 1000 ms sleeps, the metric is re-queried about fifteen times
        // before the exception is thrown; a result that is non-null on the first query skips the
        // loop entirely.
        while (m_metricResult == null){            
            // Polls once a second for up to one delta interval; if no result arrives by then this
            // call throws instead of returning null.
            if (System.currentTimeMillis() >= deadline)
                throw new Exception("No metric result for " + clientContext);
            Thread.sleep(1000);
            // query again
            m_metricResult = DBUtil.getMetricResult(ctxt, targetName,targetType,
                                                    metricName,clientContext);
        }
        
        return m_metricResult;
    }
    
    protected String [][] getColumns()
    {
	String[][] columns = null;
        int i=0;
        // Each row pairs the metric column key with its display title, and this order fixes the
        // indices used by getColumnType, getColumnAlignment and the default sort: 0 name, 1 value,
        // 2 current value, 3 class.
        columns = new String[4][2];
        columns[0][0] = "sessstatName";
        columns[0][1] = getBundle().getString("2301");
        columns[1][0] = "sessstatValue";
        columns[1][1] = getBundle().getString("2302");
        columns[2][0] = "sessstatCurValue";
        columns[2][1] = getBundle().getString("2304");
        columns[3][0] = "sessstatClass";
        columns[3][1] = getBundle().getString("2303");
       
        return columns;
    }
       
    /**
     * Override Method
     * Set class type for columnIndex
     *
     * @param columnIndex 0 index based
     * @return column type
     */
    public int getColumnType(int columnIndex)
    {
        if (columnIndex == 0)
        {
            return 0;
        }
        else
        {
            return super.getColumnType(columnIndex);
        }
    }   
    
    protected void init(EMConnection emConn) throws Exception
    {
        super.init(emConn);        
        // Re-applying the saved column and direction after each load keeps the user's last chosen
        // ordering across reloads.
        sort(m_sortColumnIndex , m_sortAscending);
    }
    
    public void sort(int columnIndex, boolean ascending) 
    {
        // The column and direction are saved after the superclass sort, and init reads them back
        // on the next load.
        super.sort(columnIndex, ascending);
        
        // save the sorted column
        m_sortAscending = ascending;
        m_sortColumnIndex = columnIndex;
    }
    
    /**
     * Return the column index for col name
     *
     * @param colName name of the column defined
     * @return index of the column, 0 if none found
     */
    protected int getColumnIndex(String colName) {
        // Linear search over the key column of m_cols; an unknown name returns 0, the same as a
        // match on "sessstatName", e.g. "sessstatCurValue" gives 2 and "foo" gives 0.
        int colCount = m_cols.length;
        for (int i=0; i<colCount; i++) {
            if(colName.equals(m_cols[i][0])) {
                return i;
            }
        }
        return 0;
    }  
    public Date getStartDate()
    {      
        // The start is the compute time minus the 15-second delta window, e.g. a compute time T
        // yields T - 15000 ms; before any result exists, this method and getEndDate both fall back
        // to the current time.
        if (m_metricResult != null)
            return new Date(m_metricResult.getComputeDate().getTime() - S_DELTA_INTERVAL);
        else
            return new Date();
    }
    
    public Date getEndDate()
    {                
        if (m_metricResult != null)
            return m_metricResult.getComputeDate();
        else
            return new Date();        
    }
    
    public String getLastUpdatedTime()
    {          
        // Unlike getStartDate and getEndDate, this has no null check, so it needs a collected
        // result.
        return NLSUtil.getFormattedDate(getLocale(), m_metricResult.getComputeDate());
    }
    
    public void setManualRefresh(boolean bManualRefresh)
    {       
        m_manualRefresh = bManualRefresh;
    }
    
    public boolean getManualRefresh()
    {       
        return m_manualRefresh;
    }
    
    public void setDelta(boolean bDelta)
    {       
        m_bDelta = bDelta;
    }
    
    public String getDelta()
    {       
	    return m_bDelta?"true":"false";
    }
    

        private ResourceBundle getBundle()
        {
                // The bundle is fetched anew on each call for the current locale.
                ResourceBundle bundle = 
                   ResourceBundle.getBundle(
                      DBMsg.class.getName(),
                      getLocale());
                return bundle;
        }
    
    public String getRefreshURL()
    {                
        String path = getContextPath();
        // The delta flag chooses between the two statistics pages; the rest of the URL comes from
        // the target and the session identity.
        String serverRelativePath = (m_bDelta) ?
            "/console/database/instance/sessionStatistics"
            :"/console/database/instance/allSessionStatistics";
        String event = "reload";
        String targetName = getTargetName();
        String targetType = getTargetType();
        String sid = m_sid;
        String serialNum = m_serialNum;
        return LinkingUtil.getSessionStatisticsURL(path, serverRelativePath,
                                      event, targetName, targetType, sid, serialNum);
    }
    
    public String getSessionDetailsURL(String pageNum)
    {        
	    String path = getContextPath();
	    String serverRelativePath = (m_bDelta) ?
	     "/console/database/instance/sessionDetails":
	     "/console/database/instance/allSessionDetails";
	    String event = "doLoad";
	    String targetName = getTargetName();
	    String targetType = getTargetType();
	    String sid = m_sid;
	    String serialNum = m_serialNum;
            
	    // The session type follows the same flag as the path, topSessions for delta and
	    // allSessions otherwise, while pageNum is passed through unchanged.
	    String sessionType = (m_bDelta == true) ?
                                 "topSessions" : "allSessions";

        return LinkingUtil.getSessionDetailsURL(path, serverRelativePath,
                                      event, targetName, targetType, sid, serialNum,
                                      sessionType, pageNum);
    }
    
      /**
     * getColumnAlignment
     *
     * @param columnIndex 0 index based
     * @return column alignment if it's not default
     */
    public int getColumnAlignment(int columnIndex) {

        // The value and current-value columns (1 and 2) get 202; the name and class columns get
        // 200.
        return ((columnIndex == 1)||(columnIndex == 2) ?
                            202 :
                            200);
    }      
    
}
