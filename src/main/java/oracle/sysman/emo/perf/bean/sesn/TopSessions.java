/*
 * Backs a top-sessions table for a database target: it ranks sessions by a chosen statistic or
 * session attribute, fetches the rows as a MetricResult, and offers row selection, drill-down
 * links, session kill or disconnect, and SQL tracing. On the first init it reads every statistic
 * name from v$statname and groups the names into localized categories. It also builds one
 * TopSessViewData per statistic and per fixed session attribute into m_allViews. After that,
 * m_viewBy decides which view getColumns and collectMetricResult use; sort and the category and
 * stat setters change it before the next refresh. The trace actions fall back to the remembered
 * SID and serial when no session is passed in.
 */
package oracle.sysman.emo.perf.bean.sesn;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.share.collection.ArrayMap;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.TopSessViewData;
import oracle.sysman.db.uix.TopSessionDataObject;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerActionHandler;
import oracle.sysman.emo.perf.bean.cnsmr.SessionEnableInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Relies on the superclass for m_cols, m_sortingStatus, m_metricResult, getDataAt and the refresh
 * cycle that calls init, getColumns and collectMetricResult.
 */
public class TopSessions extends DBMonitoringTwoDDataSource
{
  private static final Category m_log = Category.getInstance("em.db.perf.session");
  /**
   * Current sort key. It starts as the TS_CPU bundle label and later holds stat names or column
   * keys; getViewBy maps it through TopSessionDataObject.getViewName before a view is looked up.
   */
  protected String m_viewBy;
  /**
   * Passed to view.getColumns and stays null until setSelectedView or setSelectedSortStat is
   * called.
   */
  protected String m_customizeViewBy = null;
  protected boolean m_delta = true;
  /**
   * "l" makes getColumns ask for the long column set; any other value asks for the short one.
   */
  protected String m_longOrShort = "l";
  /**
   * Used as the row limit only while m_topNChoice is "topN".
   */
  protected int     m_rows = 20;
  protected ArrayMap m_allViews = null;
  /**
   * While getAllStatNames runs, this maps each category to a Vector of stat names. Once the method
   * finishes, each value is a String[] and an extra "ALL" key holds every name.
   */
  protected Hashtable m_statNamesMap = null; 
  protected String m_selectedStatCategory = null;
  protected String[] m_statCategoryNames = null;
  /**
   * Holds one category name per v$statname row, in the same order as the returned stat names, so
   * duplicates are expected.
   */
  protected String[] m_allStatCategoryNames = null;
 
  protected boolean m_manualRefresh = true;

  protected String m_selectedSID = null;

  protected String m_selectedDBUser = null;

  protected String m_selectedProgram = null;

  protected String m_selectedSerial = null;

  /**
   * "topN" limits the result to m_rows sessions; "all" also includes inactive sessions; any other
   * value keeps the active-only filter with the 65536 row cap.
   */
  protected String m_topNChoice = "topN";

  /**
   * The same ten names that isSessStatistic treats as session attributes rather than statistics;
   * initAllViews adds a view for each.
   */
  protected String[] m_nonStatNames = new String[]{"instName", "sessId", "sessUser", "sessStatus", "sessProgram", "sessDbOsPid",
                                                   "sessMachine", "sessOsUser", "sessSerial", "resumableTimeout"};

  // m_ascending is set when sort happens
  protected boolean m_ascending = false;

  /**
   * Set only by updateKillSessionSQL and handed out through getDefinitionSQLs.
   */
  protected String m_killSessSQL;
  protected String m_killSessMode = "immediate";

  protected static String suspendedStmtImageUrl = "/images/session_susp.gif";
  protected static String sessionImageUrl = "/images/session.gif";
  /**
   * Each trace status is 0 after a reset, 1 after a successful call and 2 when the call threw, in
   * which case the matching error field keeps the message.
   */
  protected int m_enableSQLTraceStatus;
  protected int m_disableSQLTraceStatus;
  protected String m_enableSQLTraceError;
  protected String m_disableSQLTraceError;

  public TopSessions()
  {
    // The default sort key is the localized label, not a v$statname name.
    m_viewBy = getBundle().getString("TS_CPU");
    setIndexOfFirstVisibleRow(0);
  }

  public String getTitle()
  {
    String[] args = new String[1];
    args[0] = getSelectedView();

    // The selected view label is substituted as the only argument of the bundle pattern.
    return MessageFormat.format(getBundle().getString("2016"), args);
  }

  public String getHeader()
  {
    String[] args = new String[1];
    args[0] = getSelectedView();

    return MessageFormat.format(getBundle().getString("2015"), args);
  }

  public String getSelectedView()
  {
     return m_viewBy;
  }
  
  public void setSelectedView(String viewBy)
  {
     m_viewBy = viewBy;
     m_customizeViewBy = viewBy;
  }

  public boolean isDelta()
  {
    return m_delta;
  }

  public void setDelta(boolean delta)
  {
    m_delta = delta;
  }

  public String getLongOrShort()
  {
    return m_longOrShort;
  }

  public int getRows()
  {
    return m_rows;
  }

  public void setRows(int rows)
  {
    m_rows = rows;
  }

  protected String getViewBy()
  {
    // A label with no view mapping yields whatever getViewName returns, and getSessViewData then
    // maps null to the CPU view.
    return TopSessionDataObject.getViewName(m_viewBy);
  }

  public MetricResult collectMetricResult() throws Exception
  {
    TopSessViewData view = getSessViewData(getViewBy());
    OurBajaContext context = getBajaContext();
    String target = getTargetName();
    String type = getTargetType();
    boolean delta = isDelta();
    // With "topN" the row count is m_rows (20 by default); otherwise it is 65536, which in
    // practice returns every row.
    int rowCount = m_topNChoice.equals("topN")? getRows() : 65536;
    // Statistic views always sort descending, so m_ascending only affects attribute columns.
    boolean ascending = isSessStatistic(m_viewBy)? false : m_ascending;
    boolean activeOnly = !m_topNChoice.equals("all");
    MetricResult result = view.collectData(context, target, type, delta, rowCount, ascending, activeOnly);

    // retry until data is available, for at most 30 attempts
    int attempts = 0;
    // Beyond the first call, up to 30 retries run, one second apart, and a null result is still
    // returned if none succeed.
    while(result == null && attempts++ < 30)
    {
      int sleepTime = 1000;
      //sleep for 1 second
      Thread.sleep(sleepTime);
      result = view.collectData(context, target, type, delta, rowCount, ascending, activeOnly);
    }

    return result;
  }

  protected void initTwoDDataSource()
  {
    super.initTwoDDataSource();
    // Marks the sort column: statistic views always get status 3, while attribute columns get 2
    // when ascending and 3 otherwise.
    if(isSessStatistic(m_viewBy))
      m_sortingStatus[getColumnIndex(TopSessionDataObject.getViewName(m_viewBy))] = 3;
    else
      m_sortingStatus[getColumnIndex(TopSessionDataObject.getViewName(m_viewBy))] = m_ascending? 2 : 3;
  }

  protected String[][] getColumns()
  {
    TopSessViewData view = getSessViewData(getViewBy());

    // m_customizeViewBy lets the view add the chosen statistic as a column.
    return view.getColumns((m_longOrShort.equals("l")), m_customizeViewBy, getLocale());
  }

  protected void init(EMConnection conn) throws Exception
  {
     // Views are built only once per instance, before the superclass init runs, because
     // getSessViewData reads m_allViews.
     if(m_allViews == null)
     {
       String[] statNames = getAllStatNames(conn);
       m_allViews = initAllViews(statNames);
     }          
    super.init(conn);
  }

  protected String[] getAllStatNames(EMConnection conn) throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String[] statNames = null;

    try
    {
      // Sorting by name keeps each category's list, and the "ALL" list, in alphabetical order.
      stmt = conn.prepareStatement("SELECT class, name FROM v$statname ORDER BY 2");
      rs = stmt.executeQuery();
      Vector statNamesVector = new Vector();
      Vector classNamesVector = new Vector();
      Vector allClassNamesVector = new Vector();
      m_statNamesMap = new Hashtable();      
      while(rs.next())
      {
        // Class ids are mapped to localized category names, so the grouping and order below follow
        // the locale.
        String className = getClassName(rs.getInt(1));
        String statName = rs.getString(2);
        allClassNamesVector.add(className);
        statNamesVector.add(statName);
        // Categories already seen just get the stat name appended to their Vector.
        if(classNamesVector.contains(className))
        {           
           Vector statNamesInSameClassVector = (Vector)(m_statNamesMap.get(className));
           statNamesInSameClassVector.add(statName);
           m_statNamesMap.put(className, statNamesInSameClassVector);
        }
        else
        {
          // A new category is inserted before the first existing name that sorts after it. For
          // example, with [CACHE, USER] already present, REDO lands at index 1 and the list
          // becomes [CACHE, REDO, USER].
          int i;
          for(i = 0; i < classNamesVector.size(); i++)
          {
            String currClassName = (String)classNamesVector.elementAt(i);
            if(currClassName.compareTo(className) > 0)
            {
              break;
            }
          }
          classNamesVector.insertElementAt(className, i);           
          Vector statNamesInSameClassVector = new Vector();
          statNamesInSameClassVector.add(statName);
          m_statNamesMap.put(className, statNamesInSameClassVector);
        }       
      }

      // Copies the collected lists into the arrays the getters return.
      statNames = new String[statNamesVector.size()];
      statNamesVector.copyInto(statNames);      
      m_allStatCategoryNames = new String[allClassNamesVector.size()];
      allClassNamesVector.copyInto(m_allStatCategoryNames);
      // Swaps each category's Vector for a String[], which is what getSortStatNames casts to.
      for(int i = 0; i < classNamesVector.size(); i++)
      {         
         String className = (String)classNamesVector.elementAt(i);
         Vector statNamesInSameClassVector = (Vector)(m_statNamesMap.get(className));
         String[] statNamesArray = new String[statNamesInSameClassVector.size()];
         statNamesInSameClassVector.copyInto(statNamesArray);
         m_statNamesMap.put(className, statNamesArray);
      }
      // "ALL" is appended after the sorted categories, so it always comes last in the category
      // list.
      classNamesVector.add(getBundle().getString("ALL"));
      m_statNamesMap.put(getBundle().getString("ALL"), statNames);
     
      m_statCategoryNames = new String[classNamesVector.size()];
      classNamesVector.copyInto(m_statCategoryNames);      
    }
    catch(Exception e)
    {
      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("TopSessions.getAllStatNames got error " + e.toString(), e);
      // The error is logged and rethrown, so init fails and m_allViews stays null.
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return statNames;
  }

  protected String getClassName(int classID)
  {
    // Any class id other than these single-bit values, including combined bits, falls into the
    // OTHER category.
    switch(classID)
    {
     case 0x1: return getBundle().getString("USER");
     case 0x2: return getBundle().getString("REDO");
     case 0x4: return getBundle().getString("ENQUEUE");
     case 0x8: return getBundle().getString("CACHE");
     case 0x10: return getBundle().getString("OS");
     case 0x20: return getBundle().getString("RAC");
     case 0x40: return getBundle().getString("SQL");
     case 0x80: return getBundle().getString("DEBUG");
     default: return getBundle().getString("OTHER");
    }
  }

  protected ArrayMap initAllViews(String[] statNames)
  {
    // Statistic views get a label from TopSessionDataObject.getViewLabel, while attribute views
    // use their raw key as the label.
    ArrayMap allViews = new ArrayMap(statNames.length);

    for(int i = 0; i < statNames.length; i++)
    {
      String name = statNames[i];
      String[][] associatedCols = new String[1][2];
      associatedCols[0][0] = name;
      associatedCols[0][1] = TopSessionDataObject.getViewLabel(name);
      TopSessViewData view = new TopSessViewData(name, -1, associatedCols, null);
      allViews.put(name, view);
    }

    for(int i = 0; i < m_nonStatNames.length; i++)
    {
      String name = m_nonStatNames[i];
      String[][] associatedCols = new String[1][2];
      associatedCols[0][0] = name;
      associatedCols[0][1] = name;
      TopSessViewData view = new TopSessViewData(name, -1, associatedCols, null);
      allViews.put(name, view);
    }

    return allViews;
  }
  
  protected TopSessViewData getSessViewData(String viewBy)
  {   
     // A null key falls back to the CPU statistic.
     if(viewBy == null)
     {
       viewBy = "CPU used by this session";
     }    
 
     // Returns null for a name that has no view.
     TopSessViewData ret = (TopSessViewData)m_allViews.get(viewBy);

    return ret;
  }

  protected int getColumnIndex(String colName)
  {
    // Matches against the first entry of each column row, which is the column key.
    int colCount = m_cols.length;

    for(int i = 0; i < colCount; i++)
    {
      if(colName.equals(m_cols[i][0]))
      {
        return i;
      }
    }

    // column not found: fall back to the first column
    return 0;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // The session id link sits on column 1 when the instance name is shown and on column 0
    // otherwise; in this class showInstName returns false, so it is column 0.
    if((showInstName() && columnIndex == 1) || (!showInstName() && columnIndex == 0)) // 'sessId' column
    {
      String contextPath = getContextPath();
      String controllerPath = "/console/database/instance/sessionDetails";
      String event = "doLoad";
      String target = getTargetName();
      String type = getTargetType();
      // SID and serial are read from data columns 0 and 1 whatever the display column.
      String sid = (String)getDataAt(rowIndex, 0);
      String serialNum = (String)getDataAt(rowIndex, 1);
      String source = "topSessions";
      String pageNum = "1";

      return LinkingUtil.getSessionDetailsURL(contextPath, controllerPath, event, 
          target, type, sid, serialNum, source, pageNum);
    }

    return null;
  }

  public String getNoData()
  {
    // The empty-table message depends on whether delta values are being shown.
    if(m_delta)
    {
      return getBundle().getString("NO_DELTA_SESSIONS");
    }
    else
    {
      return getBundle().getString("NO_SESSIONS");
    }
  }  

  protected ResourceBundle getBundle()
  {
    // The bundle is fetched on every call for the current locale.
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),getLocale());
    return rb;
  }
  
  /**
   * Reads column 0 of every row, not just the visible page.
   */
  public String[] getSids()
  {
    int rowNum = getRowCount();
    String[] sids = new String[rowNum];

    for(int i = 0; i < rowNum; i++)
    {
      sids[i] = (String)getDataAt(i, 0);
    }

    return sids;
  }
  public String[] getStatCategoryNames() 
  {
    return m_statCategoryNames;
  }

  public String getSelectedStatCategory() 
  {
    // Defaults to the USER category on the first read.
    if(m_selectedStatCategory == null) 
    {
      m_selectedStatCategory = getBundle().getString("USER");
    }
    return m_selectedStatCategory;
  }

  public void setSelectedStatCategory(String selectedStatCategory) 
  {
    m_selectedStatCategory = selectedStatCategory;
    // Changing category resets the sort statistic to the first, alphabetically smallest, name in
    // that category, so this needs getAllStatNames to have run.
    setSelectedSortStat(getSortStatNames()[0]);
  }

  public String[] getSortStatNames() 
  {
    // Returns null for a category missing from the map.
    return (String[])(m_statNamesMap.get(getSelectedStatCategory()));
  }

  public String getSelectedSortStat() 
  {
    return m_viewBy;     
  }

  public void setSelectedSortStat(String customizeViewBy) 
  {
    m_customizeViewBy = customizeViewBy;
    m_viewBy = customizeViewBy;
  }  

  public String[] getAllStatCategoryNames()
  {
    return m_allStatCategoryNames;
  }

  public MetricResult getMetricResult()
  {
    return m_metricResult;
  }

  public Date getStartDate()
  {
    // assumes a 15 second collection interval
    if( m_metricResult == null )
    {
      // Without a result, both the start and end dates are simply the current time.
      return new Date();
    }
    // For example, a compute time of 12:00:15 gives a start of 12:00:00.
    return new Date( m_metricResult.getComputeDate().getTime() - 15000 );
  }

  public Date getEndDate() 
  {
    if( m_metricResult == null)
    {
      return new Date();
    }
    return m_metricResult.getComputeDate();
  }

  public String getLastUpdatedTime()
  {
    // Uses the result's compute date when there is one, and the current time otherwise.
    if(m_metricResult != null)
    {
      return NLSUtil.getFormattedDate(getLocale(), m_metricResult.getComputeDate());
    }
    return NLSUtil.getFormattedDate(getLocale(), new Date());
  }

  public String getShowTime()
  {
    // "true" only when a result exists and its formatted date is not blank.
    if( getMetricResult() == null )
    {
      return "false";
    }
    String lastUpdatedTime = getLastUpdatedTime();
    if( lastUpdatedTime.trim().length() == 0 )
    {
      return "false";
    }
    else
    {
      return "true";
    }
  }

  public void setManualRefresh(boolean bManualRefresh)
  {
    m_manualRefresh = bManualRefresh;
  }
  
  public boolean getManualRefresh()
  {
    return m_manualRefresh;
  }

  /**
   * Scans the value rows in order and returns the first one whose sessId and sessSerial match.
   */
  public ValueRow getSessionRow(String sid, String snum)
  {
    if(m_metricResult == null)
    {
      return null;
    }

    Vector valueRows = m_metricResult.getValueRows();

    ValueRow valueRow = null;

    for(int i = 0; i < valueRows.size(); i++)
    {
      valueRow = (ValueRow)(valueRows.elementAt(i));
      if(valueRow != null) 
      {
        String sessId = valueRow.getValue("sessId"); 
        String serialNum = valueRow.getValue("sessSerial"); 
        if(sid.equals(sessId) && serialNum.equals(snum)) 
        {
          break;
        } 
      } 
      // Cleared on every miss, so a failed search returns null rather than the last row.
      valueRow = null;
    }

    return valueRow;
  }

  public boolean isRowSelectable(int rowIndex)  
  {
    return true;
  }

  /**
   * The index is relative to the visible page, so the first visible row offset is added before
   * reading the data columns.
   */
  public void setSelectedIndex(int selectedIndex)
  {
    m_selectedSID = (String)getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), 0);
    m_selectedSerial = (String)getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), 1);
    m_selectedDBUser = (String)getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), 2);
    m_selectedProgram = (String)getDataAt(selectedIndex + getIndexOfFirstVisibleRow(), getColumnCount() - 5); // program is the fifth column from the end
  }

  /**
   * Returns a page-relative index and falls back to 0 when nothing is selected or the selected
   * session is no longer in the data.
   */
  public int getSelectedIndex()
  {
    if(m_selectedSID == null || m_selectedSerial == null)
    {
      return 0;
    }

    for(int i = 0; i < getRowCount(); i++)  
    {
      if(m_selectedSID.equals(getDataAt(i, 0)) && m_selectedSerial.equals(getDataAt(i, 1))) 
      {
        return i - getIndexOfFirstVisibleRow();
      }
    }   
    
    return 0;
  }

  public String getKillSessionCancelURL()
  {
      String contextPath = getContextPath();
      String target = getTargetName();
      String type = getTargetType();
      String event = "reload";
      return LinkingUtil.getTopSessionsURL(contextPath, event,
        target, type);
  }

  /**
   * Builds the statement through getKillSessionSQL and runs it on the bean's connection, closing
   * only the statement afterwards.
   */
  public void killSession(String immediate, String sid, String serialNumber) throws Exception
  {
    OurBajaContext bajaContext = getBajaContext();
    String target = getTargetName();
    String type = getTargetType();
    m_killSessMode = immediate;
    int mode = 1; //0: kill immediate, 1: kill post_transaction
    // Any value other than "immediate", including null, selects the disconnect-after-transaction
    // form.
    if(immediate != null && immediate.equals("immediate"))
    {
      mode = 0;
    }      

    PreparedStatement statement = null;
    EMConnection connection = null;

    try
    {
      connection = getConnection();
      String killSql = getKillSessionSQL(sid, serialNumber, mode);
      statement = connection.prepareStatement(killSql);
      statement.execute();
    }
    finally
    {
      JDBCUtil.close(statement);
    }
  }

  /**
   * For example, sid "12", serial "345" and mode 0 on version 8.1.5 or later give ALTER SYSTEM
   * KILL SESSION '12,345' IMMEDIATE, while mode 1 gives ALTER SYSTEM DISCONNECT SESSION '12,345'
   * POST_TRANSACTION.
   */
  public String getKillSessionSQL(String session_id, String serial_number, int mode)
  {
    String killSql = null;
    String sidLiteral = escapeLiteral(session_id);
    String serialLiteral = escapeLiteral(serial_number);

    try
    {
      if(mode == 0)
      {
        // Versions before 8.1.5 get the plain KILL form without IMMEDIATE; if the version check
        // throws, the method returns null.
        if(!getConnection().isVersionEqualOrHigher("8.1.5"))
        {        
          killSql = "ALTER SYSTEM KILL SESSION '" + sidLiteral + "," + serialLiteral + "'";
        }
        else
        {
          killSql = "ALTER SYSTEM KILL SESSION '" + sidLiteral + "," + serialLiteral + "' IMMEDIATE";
        }
      }
      else
        killSql = "ALTER SYSTEM DISCONNECT SESSION '" + sidLiteral + "," + serialLiteral + "' POST_TRANSACTION";
    }
    catch(Exception e)
    {
    }

      return killSql;    
  }

  // doubles single quotes so the value stays inside the SQL literal
  private static String escapeLiteral(String value)
  {
    // For example, O'X becomes O''X.
    return value == null ? null : value.replace("'", "''");
  }

  public String getBrowseSessionsURL()
  {
      String contextPath = getContextPath();
      String event = "doLoad";
      String target = getTargetName();
      String type = getTargetType();
      return LinkingUtil.getBrowseSessionsURL(contextPath, event, 
          target, type);

  }

  public String getTopNChoice() 
  {
    return m_topNChoice;
  }

  public void setTopNChoice(String topNChoice) 
  {
    m_topNChoice = topNChoice;
  }

  public void sort(int columnIndex, boolean ascending)
  {
    m_ascending = ascending;
    // The clicked column's key becomes the new sort key, and the refresh that follows queries with
    // it.
    m_viewBy = getColumns()[columnIndex][0];
    try
    {
      refresh(getConnection());
    }
    catch(Exception e)
    {
    }
  }

  public String getSelectedSID()
  {
    return m_selectedSID;
  }

  public void setSelectedSID(String sid)
  {
    m_selectedSID = sid;
  }

  public String getSelectedDBUser()
  {
    return m_selectedDBUser;
  }

  public String getSelectedProgram()
  {
    return m_selectedProgram;
  }

  public String getSelectedSerialNumber()
  {
    return m_selectedSerial;
  }

  public void setSelectedSerialNumber(String selectedSerial)
  {
    m_selectedSerial = selectedSerial;
  }

  /**
   * Returns true for every name outside the ten session attributes, including labels that are not
   * statistic names.
   */
  protected boolean isSessStatistic(String viewName)
  {
    if(viewName.equals("sessId") || viewName.equals("instName") || viewName.equals("sessUser") || viewName.equals("sessOsUser") || viewName.equals("sessDbOsPid")
                                 || viewName.equals("sessMachine") || viewName.equals("sessProgram") || viewName.equals("sessStatus") || viewName.equals("sessSerial")
                                 || viewName.equals("resumableTimeout"))
      return false;
    else
      return true;
  }

  /**
   * The list always has exactly one element, which is null until updateKillSessionSQL has run.
   */
  public Vector getDefinitionSQLs()
  {
    Vector sqlList = new Vector();
    sqlList.add(m_killSessSQL);

    return sqlList;
  }
  
  /**
   * Applies the same mode rule as killSession but only stores the SQL and the mode without running
   * anything.
   */
  public void updateKillSessionSQL(String sid, String serialNum, String immediate)
  {
    try
    {
        OurBajaContext bajaContext = getBajaContext();
        String target = getTargetName();
        String type = getTargetType();
        m_killSessMode = immediate;
        int mode = 1; //0: kill immediate, 1: kill post_transaction
        if(immediate != null && immediate.equals("immediate"))
        {
          mode = 0;
        }
        m_killSessSQL = getKillSessionSQL(sid, serialNum, mode);
    }
    catch(Exception e)
    {}
  }

  public String getKillSessMode()
  {
      return m_killSessMode;
  }

  public int getColumnAlignment(int columnIndex)
  {
    if (columnIndex == 0) // sid
    {
      // Column 0 gets alignment 202 and every other column gets 200.
      return 202;
    }
    else
    {
      return 200;
    }
  }

  public boolean showInstName()
  {
    return false;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // Hides the serial number column, whose index shifts by one when the instance name column is
    // shown.
    if((showInstName() && columnIndex == 2) || (!showInstName() && columnIndex == 1)) // hide the serial number column
      return true;
    else
      return false;
  }

  public boolean isVersion10iOrHigher()
  {
    // Compares the connected database version against 10.1.0.1.
    return getConnection().isVersionEqualOrHigher("10.1.0.1");
  }

  public void disableSQLTrace(String sid, String serialNum)  
  {       
    // A null SID or serial falls back to the current selection; when neither source gives a value,
    // the call returns without changing the status.
    if(sid == null)
    {
      sid = getSelectedSID();
    }
    if(serialNum == null)
    {
      serialNum = getSelectedSerialNumber();
    }
    if(sid == null || serialNum == null)
    {
      return;
    }

    try      
    { 
      // Only the SID and serial are passed; the remaining SessionEnableInfo fields are null for
      // disabling.
      ConsumerActionHandler.disableSQLTrace(getConnection(), new SessionEnableInfo(sid, serialNum, null, null, null), m_log); 
      m_disableSQLTraceStatus = 1;           
    }       
    catch(Exception e)       
    {         
      m_disableSQLTraceStatus = 2;           
      m_disableSQLTraceError = e.getMessage();     
    }       
  }

  public void enableSQLTrace(String sid, String serialNum, String waits, String binds)  
  {                
    if(sid == null)
    {
      sid = getSelectedSID();
    }
    if(serialNum == null)
    {
      serialNum = getSelectedSerialNumber();
    }
    if(sid == null || serialNum == null)
    {
      return;
    }
    try      
    {        
      // The waits and binds arguments are passed through unchanged to the trace handler.
      ConsumerActionHandler.enableSQLTrace(getConnection(), new SessionEnableInfo(sid, serialNum, null, waits, binds), m_log);           
      m_enableSQLTraceStatus = 1;           
    }       
    catch(Exception e)       
    {           
      m_enableSQLTraceStatus = 2;           
      m_enableSQLTraceError = e.getMessage();      
    }
  }      
  
  public int getEnableSQLTraceStatus()
  {
    return m_enableSQLTraceStatus;
  }

  public int getDisableSQLTraceStatus()
  {
    return m_disableSQLTraceStatus;
  }

  public String getEnableSQLTraceError()
  {
    return m_enableSQLTraceError;
  }

  public String getDisableSQLTraceError()
  {
    return m_disableSQLTraceError;
  }

  public void resetEnableSQLTraceStatus()
  {
    // Returning the status to 0 lets the page tell a new outcome apart from an earlier one.
    m_enableSQLTraceStatus = 0;
  } 

  public void resetDisableSQLTraceStatus()
  {
    m_disableSQLTraceStatus = 0;
  }
}
