/*
 * Supplies the list of scheduler windows from all_scheduler_windows. The constructor loads
 * localized column headers and the query, and getDataAt reformats the two date columns for the
 * locale. The class also holds the selected row, the selected action and a cancel URL, and lazily
 * builds one two-dimensional UI data source for the list.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.Timestamp;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.WindowMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DatabaseObjectsDataSource;
import oracle.sysman.util.jdbc.EMConnection;

public class Windows extends DatabaseObjectsDataSource
{
  private static String sql;
  /**
   * Static, so each construction replaces the headers seen by every instance.
   */
  private static String[] columnNames;
  
  /**
   * One entry per column, indexed like columnNames and read by getColumnType.
   */
  private int[] columnTypes = {100, 100, 0, 0, 0, 1, 0, 0};
  
  private String m_selectedAction = "createLike";
  private SchedulerObjectsTwoDUIDataSource m_twoDUIDataSource = null;
  private int m_selectedIndex = 0;
  private String m_cancelURL;
  
  public Windows(EMConnection conn, Locale loc)
  {
    setLocale(loc);

	  ResourceBundle messages = null;

	  messages = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

	  ResourceBundle messages2;
	  messages2 = ResourceBundle.getBundle(WindowMsg.class.getName(), getLocale());

    columnNames = new String[8];
    columnNames[0] = messages.getString("NAME");
    columnNames[1] = messages.getString("RESOURCE_PLAN");
    columnNames[2] = messages.getString("ENABLED");
    columnNames[3] = messages2.getString("NEXT_START_DATE");
    columnNames[4] = messages2.getString("END_DATE");
    columnNames[5] = messages2.getString("DURATION");
    columnNames[6] = messages2.getString("ACTIVE");
    columnNames[7] = messages.getString("DESCRIPTION");
      
    setColumnNames(columnNames);  
    // Duration becomes whole minutes, e.g. 1 day 2 hours 30 minutes gives 1440+120+30 = 1590;
    // seconds are dropped. Rows are ordered by next start date.
    setSql("SELECT window_name, "+
    		"resource_plan, enabled, " +
    		"CAST(next_start_date AS TIMESTAMP), " +
    		"CAST(end_date AS TIMESTAMP), " +
    		"EXTRACT(DAY FROM duration)*24*60+EXTRACT(HOUR FROM duration)*60+EXTRACT(MINUTE FROM duration), " +
    		"active, comments " +
    		"FROM all_scheduler_windows ORDER BY next_start_date");
    setEMConnection(conn);
  }
  
  public int getColumnType(int colIdx)
  {
    return columnTypes[colIdx];
  }
  
  /**
   * Created on the first call with this list and the key window, then reused.
   */
  public SchedulerObjectsTwoDUIDataSource getTwoDUIDataSource()
  {
    if(m_twoDUIDataSource == null)
    {
      m_twoDUIDataSource = new SchedulerObjectsTwoDUIDataSource(this,"window");
    }
    
    return m_twoDUIDataSource;
  }
  
  public void setSelectedAction(String action)
  {
    m_selectedAction = action;
  }
  
  public String getSelectedAction()
  {
    return m_selectedAction;
  }
  
  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index; 
  }
  
  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public Object getDataAt(int row, int col)
  {
	  
    // Columns 3 and 4 are the next start and end timestamps; all other columns pass through
    // unchanged.
    if( (col==3) || (col==4))
    {
      String dateStr = (String)super.getDataAt(row, col);
      
      if (dateStr == null)
      {
        return dateStr;
      }else{
    	  // split the dot-separated timestamp text into date, hour, minute, second and fraction
    	  String sDate =dateStr.substring(0,dateStr.indexOf('.'));
    	  dateStr = dateStr.substring(dateStr.indexOf('.') + 1);
    	  String hour = dateStr.substring(0,dateStr.indexOf("."));
    	  dateStr = dateStr.substring(dateStr.indexOf(".") + 1);
    	  String minute = dateStr.substring(0,dateStr.indexOf("."));
    	  dateStr = dateStr.substring(dateStr.indexOf(".") + 1);
    	  String second = dateStr.substring(0,dateStr.indexOf(".")).trim();
    	  String nano = dateStr.substring(dateStr.indexOf(".") + 1).trim();
    	  
    	  // Rebuilds the parts as date hour:minute:second.fraction, the form Timestamp.valueOf
    	  // accepts, then formats the result for the locale; text with fewer than four dots fails
    	  // in substring.
    	  String formattedDate = NLSUtil.getFormattedDate(getLocale(),Timestamp.valueOf(sDate +" "+hour +":" + minute +":" + second +"."+ nano));
    	  
        return formattedDate;
      }
    }
    else
      return super.getDataAt(row, col);
  }
  
  public void setCancelURL(String url)
  {
    m_cancelURL = url;
  }
  
  public String getCancelURL()
  {
    return m_cancelURL;
  }

}
