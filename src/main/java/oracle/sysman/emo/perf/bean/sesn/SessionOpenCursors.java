/*
 * Supplies the rows of one session's open-cursor table from the SESS_OPEN_CUR metric, queried with
 * the session id as client context. Callers set the context, SID and user name, then call
 * collectMetricResult, whose result is stored in m_metricResult and read by getColumns and
 * getLastUpdatedTime. The isVersion10iOrHigher flag given to the constructor picks the column set,
 * the SQL-details link builder used for the first column, and whether column 1 is hidden.
 */
package oracle.sysman.emo.perf.bean.sesn;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;

public class SessionOpenCursors extends DBMonitoringTwoDDataSource
{

    protected String m_sid;  
    protected OurBajaContext m_bajaContext;
    protected String[] m_colNames = null;
    protected String m_userName;
    protected LinkBean linkBean = new LinkBean();
    /**
     * Fixed at construction; it decides between two titled columns and three, between the two link
     * builders in getDataAt, and whether isColumnHidden hides anything.
     */
    protected boolean m_isVersion10iOrHigher;
    public SessionOpenCursors(boolean isVersion10iOrHigher)
    {
	// sets to show the first record
        setIndexOfFirstVisibleRow(0);
        m_isVersion10iOrHigher = isVersion10iOrHigher;
    }
    
    public String[] getColumnNames() {
	// Titles are built once and cached, so the locale in effect on the first call fixes them for
	// the rest of the object's life.
	if (m_colNames == null) {
           if(m_isVersion10iOrHigher)
            {    
	        m_colNames = new String[2];
                m_colNames[0] = getBundle().getString("SQL_ID");
                m_colNames[1] = getBundle().getString("TSQL_TEXT");
            } else {
	        m_colNames = new String[3];
                m_colNames[0] = getBundle().getString("SP_SQL_HASH_VALUE");
                m_colNames[1] = getBundle().getString("2513");
                m_colNames[2] = getBundle().getString("TSQL_TEXT");
            }

        }
        return m_colNames;
    }
    
    public String getHeader()
    {
	return null;
    }
    
    public MetricResult collectMetricResult() throws Exception {
        OurBajaContext ctxt = getBajaContext();
        String targetName = getTargetName();
        String targetType = getTargetType();
        String metricName = "SESS_OPEN_CUR";
        String clientContext = m_sid;
        // sets the current metric result
	m_metricResult = DBUtil.getMetricResult(ctxt, targetName, targetType,
                                                metricName, clientContext);
	return m_metricResult;
    }
    
    protected String [][] getColumns() 
    {
	
	// column name for the table
	TypeHeader typeHdr = m_metricResult.getTypeHdr();
	// Pairs each metric column name from the result header with the display title at the same
	// position, so collectMetricResult must have run first, and the header's column count must not
	// exceed the 2 or 3 titles that getColumnNames returns.
	Vector colTypes = typeHdr.getColTypes();
	String[][] cols = new String[colTypes.size()][];
	for (int i = 0; i < colTypes.size(); i++) 
        {
            ColType colType = (ColType)colTypes.elementAt(i);
            cols[i] = new String[2];
	    // col name is used to find the column inside the table
            // colTitle is used to display as the column Title
            cols[i][0] = colType.getName();
            cols[i][1] = getColumnNames()[i];
	}
        return cols;
    }
    
    /**
     * Override Method
     * Return the data for the specified cell in the table. 
     *
     * @param rowIndex the index of the row (starting from 0)
     * @param columnIndex the index of the cell (starting from 0)
     * @return the data at the cell
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Only column 0 is turned into a link whose text is the cell value; every other column
        // returns the string unchanged.
        String retVal = (String)super.getDataAt(rowIndex,columnIndex);
	if (columnIndex == 0) 
        {
           // The same LinkBean instance is reused for every row, so each call overwrites the text
           // and destination set for the row before.
           linkBean.setText(retVal);
           String str;
           if (m_isVersion10iOrHigher) 
           {
                str = LinkingUtil.getSQLDetailsURL10i(getContextPath(),
                                                  getTargetName(), getTargetType(), retVal, null);
	   }
           else
           {
                // The older link needs the user name and column 1's value, read back through this
                // method with a non-zero column so it returns a plain string; isColumnHidden hides
                // that column from display in this mode.
                str = LinkingUtil.getSQLDetailsURL(getContextPath(), getTargetName(),
					   getTargetType(), m_userName, retVal, ((String)this.getDataAt(rowIndex, 1)),"0", "","");
           }
            linkBean.setDestination(str);
           return linkBean;
        }
        else
        {
            return retVal;
        }
    }

    public String getLastUpdatedTime() 
    {
        // Reads the compute date of the last collected result, so collectMetricResult must have
        // returned a non-null result first.
        return NLSUtil.getFormattedDate(getLocale(), m_metricResult.getComputeDate());
    }
    
    public void setSID(String sid) 
    {
        m_sid = sid;
    }

    public void setBajaContext(OurBajaContext bajaContext) 
    {
        // sets the baja context
	m_bajaContext = bajaContext;
    }
    
    public OurBajaContext getBajaContext() 
    {
	return m_bajaContext;
    }
    
    public MetricResult getMetricResult() 
    {
	return m_metricResult;
    }
    
    
    private ResourceBundle getBundle()
    {
        // The bundle is looked up again on every call with the current locale.
        ResourceBundle bundle = 
        ResourceBundle.getBundle(
           DBMsg.class.getName(),
           getLocale());
        return bundle;
    }
    
    public boolean isColumnHidden(int columnIndex)
    {
        // In the three-column layout only column 1 is hidden; with the flag set, every column is
        // shown.
        if(m_isVersion10iOrHigher)
            return false;
        if(columnIndex == 1 )
            return true;
        else
            return false;
    }
    public void setUserName(String userView) 
    {
        m_userName = userView;
    }
    
    public int getColumnType(int columnIndex)
    {
        if(columnIndex == 0)
        {
           // link column
           return 108;
        }
        else
        {
            return super.getColumnType(columnIndex);
        }

                
    }    
    
}
