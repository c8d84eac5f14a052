/*
 * Serves a sortable, paged table of top SQL statements, ranked by how their statistics changed
 * between two snapshots. collectMetricResult runs a fixed sequence of metric fetches into the
 * shared TopSqlDelta: first the snapshot rows, then the summary timestamps, then the total
 * statistics for the delta filter, then the building of display rows and a round trip to translate
 * user ids to names. getDataAt, getUrlAt and getImageAt read the row list that TopSqlDelta holds
 * and map it to 17 columns through the column constants. Sorting reorders that same list in place
 * with one reused comparator and records a marker for each column in m_sortingStatus.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.db.uix.SqlDataObject;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.util.jdbc.EMConnection;

public class TopSqlDeltaUIBean extends DBMonitoringTwoDDataSource 
{
  /**
   * Holds the snapshot data, timestamps and row list that every getter and sort works on; this
   * class never reassigns it, so collection and sorting both change the same list.
   */
  protected TopSqlDelta m_topSql       = new TopSqlDelta();
  
  /**
   * Page size: doSqlAssessment passes this count together with the first visible row, and nothing
   * in this class changes it from 25.
   */
  private int        m_rows            = 25;
  /**
   * Set by setDBVersion on each collection; when it is false and m_bSWRF is also false, the CPU
   * and elapsed time columns are hidden.
   */
  private boolean    m_b9i             = false;
  private boolean    m_bSWRF           = false;     // does it have SWRF? 
  /**
   * Created on the first sort and then reconfigured in place by getRowComparator, so one instance
   * serves every sort.
   */
  private MyRowComparator m_rowComparator = null;
    
  /**
   * Set true by doSqlAssessment and reset to false at the start of each collectMetricResult.
   */
  private boolean    m_bAssessment     = false;
  /**
   * Filled lazily by getColumnNames in the bean's locale on the first call, then reused.
   */
  private String[]   m_columnNames     = null;
  
  /**
   * Absolute index into the full row list, not an index relative to the visible page.
   */
  private int        m_indexSelected   = 0;
  private String     m_currentUrl      = "";
  /**
   * One entry per column, indexed by the column constants below, so its length must stay equal to
   * TABLE_COLUMN_NUM; MyRowComparator compares columns of type 1 as numbers and all other columns
   * as strings.
   */
  private static final int[] COLUMN_TYPES = { 102, 
                                              100, 
                                              1, 
                                              1, 
                                              1, 
                                              1, 
                                              1, 
                                              1, 
                                              1, 
                                              1, 
                                              1, 
                                              1, 
                                              1, 
                                              1, 
                                              100, 
                                              0, 
                                              0 };

  /**
   * Column indexes shared by getRowDataAt, getColumnNames and COLUMN_TYPES; all three must list
   * the columns in this same order.
   */
  public static final int STATUS_COLUMN            = 0;
  public static final int SQL_TEXT_COLUMN          = 1;
  public static final int BUFFER_GETS_COLUMN       = 2;
  public static final int BUFFER_GETS_PERCENT_COLUMN = 3;
  public static final int BUFFER_GETS_PER_EXEC_COLUMN = 4;
  public static final int EXECUTIONS_COLUMN        = 5;
  public static final int DISK_READS_COLUMN        = 6;
  public static final int DISK_READS_PERCENT_COLUMN = 7;
  public static final int DISK_READS_PER_EXEC_COLUMN = 8;
  public static final int CPU_TIME_COLUMN          = 9;
  public static final int ELAPSED_TIME_COLUMN      = 10;
  public static final int PARSE_CALLS_COLUMN       = 11;
  public static final int SORTS_COLUMN             = 12;
  public static final int SHAREABLE_MEM_COLUMN     = 13;
  public static final int PARSING_USER_COLUMN      = 14;
  public static final int APPLICATION_COLUMN       = 15;
  public static final int MODULE_COLUMN            = 16;
  /**
   * Column count, which is also the length of m_sortingStatus and m_columnNames.
   */
  public static final int TABLE_COLUMN_NUM         = 17;

  /**
   * Metric names fetched in order by collectMetricResult.
   */
  private static final String S_TOP_SQL_METRIC         = "DELTA_TOP_SQL";
  private static final String S_TOP_SQL_SUMMARY_METRIC = "TOP_SQL_SUMMARY";
  private static final String S_GET_USERNAME_METRIC    = "GET_USERNAMES";
  private static final String S_TOTAL_STATS_VALUES     = "TOTAL_STATS_VALUES";

  private static final String SOURCE_NAME = "topSqls";
  
  public TopSqlDeltaUIBean() 
  {
    // Starts the view at the first row, so selected and assessed indexes begin with no offset.
    setIndexOfFirstVisibleRow(0);
  }
  
  /**
  * Returns the table header.
  */
  public String getHeader()
  {          
    // Messages follow the bean's locale.
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());  
    return rb.getString("TOP_SQL_HEADER");
  }

  public String getTableHeader()
  {
    return getHeader();
  }

  public int getRows()
  {
    return m_rows;
  }

  public boolean isRowSelectable(int rowIndex)
  {
    return true;
  }

  public void setSelectedIndex(int selectedIndex)
  {
    // Converts the index within the page to an index into the list; for example, first visible row
    // 25 and selected row 3 give 28.
    m_indexSelected = selectedIndex + getIndexOfFirstVisibleRow();
  }
    
  public int getSelectedIndex()
  {
    return m_indexSelected;
  }

  /* 
  * Returns the top SQL data objects
  */
  public ArrayList getSqlDataList()
  {
    return m_topSql.getTopSqlObjects();
  }
 
  public void setCurrentUrl(String currentUrl)
  {
    m_currentUrl = currentUrl;
  }

  public String getCurrentUrl()
  {
    return m_currentUrl;
  }

  public java.util.Date getStartDate() 
  {
     // Falls back to the current time only when m_topSql is null; otherwise it returns whatever
     // timestamp TopSqlDelta holds.
     if ( m_topSql != null )
       return m_topSql.getBeginningSnapshotTimestamp();
     else
       return new java.util.Date();
  }
    
  public java.util.Date getEndDate() 
  {
     if ( m_topSql != null )
        return m_topSql.getEndingSnapshotTimestamp(); 
    else
      return new java.util.Date();
  }
  
  /**
   * Returns the collection interval from the start and end timestamps of the query
   *
   * @return        the collection interval in a locale specific format
   */
  public String getCollectionInterval ()
  {

    // Both timestamps must be present; otherwise an empty string is returned rather than an
    // interval with one end missing.
    if (  m_topSql != null && 
          m_topSql.getBeginningSnapshotTimestamp() != null &&
          m_topSql.getEndingSnapshotTimestamp() != null )
    {
      // Formats both ends as medium date and time in the bean's locale, then substitutes them as
      // arguments 0 and 1 of the localized TIME_INTERVAL_DESC pattern.
      String startTime = 
      DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale()).format(
        m_topSql.getBeginningSnapshotTimestamp());

      String endTime = 
      DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale()).format(
        m_topSql.getEndingSnapshotTimestamp());

      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
      MessageFormat mf  = new MessageFormat(rb.getString("TIME_INTERVAL_DESC"));
      String[] args     = {startTime, endTime};
                  
      return mf.format(args);
    }
    else
    {
      return "";  
    }
    
  } //getCollectionInterval

  public  MetricResult collectMetricResult() throws Exception
  {
    // Cleared so that a fresh collection is not flagged as an assessment run.
    m_bAssessment = false;
    String target   = getTargetName();
    String type     = getTargetType();

    OurBajaContext bajaContext =  getBajaContext();
    // Captured before the snapshot refresh, so it records whether m_topSql already held data from
    // an earlier collection; it is passed as the summary metric's argument.
    Boolean isNotFirst = new Boolean(!m_topSql.isEmpty());
    
    // get snapshot rs that contains the delta stats of top SQls
    MetricResult mr = DBUtil.getMetricResult(bajaContext, target, type, 
                                             S_TOP_SQL_METRIC, null);
    // setDBVersion reads the same raw result, and the display rows generated below are built only
    // after the timestamps and filter totals have also been loaded.
    m_topSql.refreshTopSqlSnapshot(mr);
    setDBVersion(mr);              // determine if this is 9i

    // get the beginning/ending timestamps for collecting the snapshot
    MetricResult summaryMr = DBUtil.getMetricResult(bajaContext, target, type, 
                                S_TOP_SQL_SUMMARY_METRIC, isNotFirst);
    m_topSql.setTimestamps(summaryMr);

    // get the cached total diff stats values of top SQLs required by the DELTA filter
    MetricResult totalStatsMr = DBUtil.getMetricResult(bajaContext, target, type, 
                                S_TOTAL_STATS_VALUES, null);
    m_topSql.refreshTopSqlFilter(totalStatsMr);

    // generate the display objects with the collected snapshot
    m_topSql.generateDeltaBasedTopSqls();

    // get the parsing users that need translation (uid to username) 
    String[] usersForTrn = m_topSql.fillUserName();
      
    // if there are users to be translated
    // initiate metric collection/parsing if needed
    if (usersForTrn != null && usersForTrn.length > 0)
    {
      MetricResult userMr = DBUtil.getMetricResult(bajaContext, target, type, 
                                  S_GET_USERNAME_METRIC, usersForTrn);
      // Adds the fetched id-to-name pairs, so the second fillUserName call below can fill in the
      // names the first call could not translate.
      m_topSql.updateUserHashMap(userMr);

      // fill in the usernames 
      m_topSql.fillUserName();
    }
    // Returns the raw snapshot result, not the summary, totals or user results.
    return mr;
  }
  
  /** 
   * Runs the SQL assessment for the visible rows.
   * 
   * @param cxn    connection
   */
  public void doSqlAssessment( EMConnection cxn) throws Exception 
  {
    // Marks the run as an assessment; the next collectMetricResult clears the flag again.
    m_bAssessment = true;
    OurBajaContext bajaContext =  getBajaContext(); 
    String target   = getTargetName();
    String type     = getTargetType();
    // Only the visible window is handed to TopSqlDelta: the first visible index plus the page size
    // m_rows.
    int idx         = getIndexOfFirstVisibleRow();
    
    m_topSql.doSqlAssessment(cxn, bajaContext, target, type, 
                             idx, m_rows);
  }
  
  public Timestamp getBeginningTimestamp()
  {
    return m_topSql.getBeginningSnapshotTimestamp();
  }
  
  public Timestamp getEndingTimestamp()
  {
    return m_topSql.getEndingSnapshotTimestamp();
  }
  
  public int getRowCount()
  {
    int rowNum = 0;
    // Returns 0 instead of failing when no collection has produced a list yet.
    if ( m_topSql != null &&
         m_topSql.getTopSqlObjects() != null ) 
    {
      rowNum = m_topSql.getTopSqlObjects().size();
    }
    return rowNum;
  }
    
    
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // rowIndex is a list index, so it must be below getRowCount, and it refers to the order left
    // by the last sort.
    Object row = m_topSql.getTopSqlObjects().get(rowIndex);
    return getRowDataAt(row, columnIndex);
  }
  
  /**
   * Builds 25 maps, each with "selected" set to false, regardless of the current rows or
   * selection.
   */
  public ArrayList getSelection() 
  {
     ArrayList selected = new ArrayList();
     final int BLOCK_SIZE = 25;
     int length = BLOCK_SIZE;
     int firstRow = 1;
     
     for (int i=0; i<length; i++) 
     {
        Integer.toString(firstRow + i);
        HashMap hm = new HashMap();
        boolean isSelected = false;
        hm.put("selected", new Boolean(isSelected) );
        selected.add(hm);
     } //for
     return selected;
  }
  
  protected Object getRowDataAt(Object row, int columnIndex)
  {       
    // Rows are cast to SqlDataObject, so the list must hold only that type; an unknown column
    // index yields null.
    SqlDataObject sqlData = (SqlDataObject) row;
    Object value = null;
    
    switch (columnIndex) 
    {
      case STATUS_COLUMN:
        value = new Integer(sqlData.getMaxSeverity()); break;
      case SQL_TEXT_COLUMN: // sql text
      {
        String sqlText =  sqlData.getSqlText();
        // Keeps the first 50 characters, so a 120-character statement shows characters 0 to 49;
        // sorting on this column also compares only the shortened text.
        int length = sqlText.length();
          
        value = (length > 50)? 
                sqlText.substring(0, 50) : sqlText; 
        break;
      }
      case BUFFER_GETS_COLUMN:
        // Numeric cells are boxed so that the comparator can turn them into strings and parse them
        // back.
        value = new Long(sqlData.getBufferGets()); break;
      case BUFFER_GETS_PERCENT_COLUMN:
        value = new Double(sqlData.getSql().getPercentBufferGets()); break;
      case BUFFER_GETS_PER_EXEC_COLUMN:
        value = new Long(sqlData.getSql().getBufferGetsPerExec()); break;
      case EXECUTIONS_COLUMN:
        value = new Long(sqlData.getExecutions()); break;
      case DISK_READS_COLUMN:
        value = new Long(sqlData.getDiskReads()); break;
      case DISK_READS_PERCENT_COLUMN:
        value = new Double(sqlData.getSql().getPercentDiskReads()); break;
      case DISK_READS_PER_EXEC_COLUMN:
        value = new Long(sqlData.getSql().getDiskReadsPerExec()); break;
      case CPU_TIME_COLUMN:
        // Time cells are returned as strings of seconds with three decimals, built by
        // formatMicroSecs.
        value = formatMicroSecs(sqlData.getSql().getCpuTime());break;
      case ELAPSED_TIME_COLUMN:
        value = formatMicroSecs(sqlData.getSql().getElapsedTime());break;
      case PARSE_CALLS_COLUMN:
        value = new Long(sqlData.getParseCalls()); break;
      case SORTS_COLUMN:
        value = new Integer(sqlData.getSorts()); break;
      case SHAREABLE_MEM_COLUMN:
        value = new Long(sqlData.getSharableMem()); break;
      case PARSING_USER_COLUMN:
        value = sqlData.getParsingUser(); break;
      case APPLICATION_COLUMN:
        value = sqlData.getApplication(); break;
      case MODULE_COLUMN:
        value = sqlData.getModule(); break;
    }
    return value;
  }
  
  public int getColumnCount()
  {
    return TABLE_COLUMN_NUM;
  }
    
  protected String [][] getColumns() 
  {
    return (String [][]) null;
  }

  protected int [] getColumnTypes() 
  {
    return COLUMN_TYPES;
  }

  public int getColumnType(int columnIndex) 
  {
    return COLUMN_TYPES[columnIndex];
  }

   /**
    * Gives every column status 1 and the buffer gets column status 3, then sorts buffer gets in
    * descending order; because that status is 3 and not 1, sort applies the requested direction as
    * given.
    */
   protected void initTwoDDataSource() 
   {
      // cache column types for sorting
      m_columnTypes = COLUMN_TYPES;
      // Fills the m_columnNames cache in advance; the return value is not needed here.
      getColumnNames();

      // set up column header sorting status
      m_sortingStatus = new int[TABLE_COLUMN_NUM];
      for (int i=0; i<TABLE_COLUMN_NUM; i++)
      {
         m_sortingStatus[i] = 1;
      }

      m_sortingStatus[BUFFER_GETS_COLUMN] = 3;
      boolean asc = false;;
      sort(BUFFER_GETS_COLUMN, asc);
   }
   
  public String getUrlAt(int rowIndex, int columnIndex)
  {                                   
    String value = null; 

    // Status and SQL text cells both link to the SQL details page, built from the identifiers of
    // the row's SqlEntity; parsing user cells link to the user page; every other column gets null.
    if ( columnIndex == SQL_TEXT_COLUMN ||
         columnIndex == STATUS_COLUMN )  // sql text
    {
      // returns the sql detailed page   
      SqlDataObject sqlData = (SqlDataObject) m_topSql.getTopSqlObjects().get(rowIndex);
      oracle.sysman.emo.rep.sql.SqlEntity sqlEntity = sqlData.getSql();
      value = LinkingUtil.getSQLDetailsURLPre10i (getContextPath(),
                                    getTargetName(),
                                    getTargetType(),
                                    sqlEntity.getParsingSchema(),
                                    sqlEntity.getHashValue(),
                                    sqlEntity.getAddress(),
                                    ""+sqlEntity.getChildNumber(),
                                    ""+sqlEntity.getPlanHashValue());
         
    } // sql text column
    else if ( columnIndex == PARSING_USER_COLUMN )
    {
      // returns the url to username detail page
      String userName = (String) getDataAt(rowIndex, columnIndex);
      // The cell value of the parsing user column serves as the user name, and the current URL is
      // passed as the page to return to.
      value = LinkingUtil.getViewUserURL (getContextPath(), getTargetName(),
                                          getTargetType(), userName, getCurrentUrl());
    }              
    return value;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    String indicator = null;

    if (columnIndex == STATUS_COLUMN)
    {
      SqlDataObject sqlData = (SqlDataObject) m_topSql.getTopSqlObjects().get(rowIndex);
      int severity = sqlData.getMaxSeverity();

      // A severity of -1 means the cell shows no image at all.
      if (severity == -1)
      {  
        return null;
      }
      
      // Severity 25 or more shows critical, 20 to 24 shows warning, and anything lower shows ok;
      // for example, 22 gives warning.gif.
      indicator = "images/ok.gif";
      if (severity >= 25)
        indicator = "images/critical.gif";
      else if (severity >= 20)
        indicator = "images/warning.gif";
    }

    return getContextPath() + "/" + indicator;
  } // getImageAt
  
  public int getColumnAlignment(int columnIndex)
  {
    // Only the status column overrides the alignment inherited from the superclass.
    if (columnIndex == STATUS_COLUMN) 
      return 203;          
    
    return super.getColumnAlignment(columnIndex);
  }

  public boolean isColumnHidden(int columnIndex) 
  {
    // With SWRF only the status column is hidden; with 9i nothing is hidden; otherwise the CPU and
    // elapsed time columns are hidden.
    if ( m_bSWRF )
    {
      if ( columnIndex == 0 )
        return true;
      
      return false;
    }
    
    if ( m_b9i )
      return false;
    
    // for pre-9i databases
    // hide CPU_TIME and ELAPSED_TIME columns
    if (columnIndex == CPU_TIME_COLUMN || columnIndex == ELAPSED_TIME_COLUMN)   
      return true;
    
    return false;
  }

  public String[] getColumnNames()
  {
    // NLSed column names
    if ( m_columnNames == null )
    {
      m_columnNames = new String [TABLE_COLUMN_NUM];

      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());  
      int i=0;
      m_columnNames[i++] = rb.getString("ASSESSMENT");            
      m_columnNames[i++] = rb.getString("TSQL_TEXT");             
      m_columnNames[i++] = rb.getString("TSQL_BUFFER_GETS");      
      m_columnNames[i++] = rb.getString("TSQL_GETS_PERCENT");     
      m_columnNames[i++] = rb.getString("TSQL_EXEC_GETS");        
      m_columnNames[i++] = rb.getString("TSQL_EXECS");            
      m_columnNames[i++] = rb.getString("TSQL_DISK_READS");       
      m_columnNames[i++] = rb.getString("TSQL_READS_PERCENT");    
      m_columnNames[i++] = rb.getString("TSQL_EXEC_READS");       
      m_columnNames[i++] = rb.getString("2442");                    
      m_columnNames[i++] = rb.getString("2443");                   
      m_columnNames[i++] = rb.getString("TSQL_PARSE_CALLS");      
      m_columnNames[i++] = rb.getString("TSQL_SORTS");            
      m_columnNames[i++] = rb.getString("TSQL_SHARE_MEM");        
      m_columnNames[i++] = rb.getString("PARSING_USER");          
      m_columnNames[i++] = rb.getString("TSQL_APPLICATION");      
      m_columnNames[i++] = rb.getString("TSQL_MODULE");           
    }
    return m_columnNames;
  }
    
  public String getNoData() 
  {
    // message to use if payload is empty
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());  
    return rb.getString("TABLE_NO_DATA");
  }

  private static String formatMicroSecs(long val)
  {
    // Converts microseconds to seconds with three decimals; for example, 1234567 becomes 1.235.
    double secs = ((double)val*1.0)/1000000L;
    DecimalFormat fmt = new DecimalFormat("#0.000");          
    return fmt.format(secs) ;
  }
  
  /**
   * Sort on the data column passed in.
   *
   * In this method the first parameter specifies the data column to sort on according
   * to the value. The second parameter is the sort order - true : ascending , false : descending
   *
   *
   * @param columnIndex    : The data column to sort on (parameter should start from 0 and go to n-1)
   * @param ascending      : The sort order - true : ascending, false : descending
   */
  public void sort(int columnIndex, boolean ascending) 
  {
     // A column whose status is 1 is always sorted descending, whatever direction was requested; a
     // column with any other status gets the requested direction.
     if ( m_sortingStatus[columnIndex] == 1 )
       ascending = false;

     // Sorts the shared list in place, which changes the row indexes that getDataAt, getUrlAt and
     // getImageAt see.
     Collections.sort(m_topSql.getTopSqlObjects(), getRowComparator(columnIndex, ascending));

     // Resets every non-zero status to 1 and leaves 0 entries untouched, then marks the sorted
     // column 2 for ascending or 3 for descending; so the first sort on a column is descending,
     // and a later call on the same column can sort ascending.
     for (int i=0; i<m_sortingStatus.length; i++) 
     {
       if ( m_sortingStatus[i] != 0 ) 
         m_sortingStatus[i] = 1;
     }

     m_sortingStatus[columnIndex] = (ascending ? 2 : 3 );
  }
  
  public void setSWRF (boolean isSWRF)
  {
    m_bSWRF = isSWRF;   
  }
  
  public boolean getSWRF ()
  {
    return m_bSWRF;
  }

  private MyRowComparator getRowComparator(int columnIndex, boolean ascending)
  {
     // Reuses a single comparator by resetting its column and direction.
     if (m_rowComparator == null) 
     {
        m_rowComparator = new MyRowComparator(columnIndex, ascending);
     }
     else 
     {
        m_rowComparator.setRowComparator(columnIndex, ascending);
     } 
     return m_rowComparator;
  }
  
  private void setDBVersion(MetricResult result)
  {
    m_b9i = false;

    if ( result != null && 
         result.getValueRows()!= null && result.getValueRows().size() > 0 )
    {
      Vector rows = result.getValueRows();
      // Reads the first value row; with no rows the database is treated as pre-9i. A negative
      // sqlCpuTime there leaves it treated as pre-9i too.
      ValueRow row = (ValueRow)rows.elementAt(0);
      long cputime = (long)row.getNumValue("sqlCpuTime"); 
      if (cputime >= 0 )
        m_b9i = true;
    }           
  }
    

  /**
   * A private class that compares top SQL rows on a given column
   **/
  private class MyRowComparator implements Comparator 
  {
    /**
     * Column and direction used by compare; setRowComparator rewrites them for each sort.
     */
    private int m_columnIndex;
    private boolean m_ascending;

    public MyRowComparator(int columnIndex, boolean ascending) 
    {
      m_columnIndex  = columnIndex;
      m_ascending    = ascending;
    }

    public void setRowComparator(int columnIndex, boolean ascending) 
    {
      m_columnIndex  = columnIndex;
      m_ascending    = ascending;
    }

   /**
    * Compare two row of data's according to the current sort column and
    * the sort order.
    *
    * @return Returns a negative integer, zero, or a positive integer as
    *         the first argument is less than, equal to, or greater than the
    *         second.
    */
  public int compare(Object o1, Object o2) 
  {
    // Compares the string form of each cell; for type 1 columns the strings are parsed as floats,
    // so "9" and "10" compare as 9 < 10 rather than in text order.
    String s1 = getRowDataAt(o1, m_columnIndex).toString();
    String s2 = getRowDataAt(o2, m_columnIndex).toString();
    
    if ( s1 != null && s2 != null)
    {
      if ( getColumnType(m_columnIndex) == 1 )
      {
        double d1 = Float.valueOf(s1).doubleValue();
        double d2 = Float.valueOf(s2).doubleValue();
        if ( m_ascending ) 
          return ( d1 > d2 ? 1 : ( d1 < d2 ? -1 : 0 ));
        else 
          return ( d2 > d1 ? 1 : ( d2 < d1 ? -1 : 0 )); 
      }
      else 
      {                             
        // Columns of any other type compare as text, with the operands swapped for descending
        // order.
        if ( m_ascending )
          return s1.compareTo( s2 );               
        else
          return s2.compareTo( s1 );     
      }
    }                  
    return 0;  
  }          

   /**
    * Two comparators are equal when they sort the same column in the same direction.
    */
   public boolean equals(Object obj) 
   {
     if (!(obj instanceof MyRowComparator)) 
       return false;

     MyRowComparator c = (MyRowComparator) obj;
     return (c.m_columnIndex == m_columnIndex) && (c.m_ascending == m_ascending);
  }
}
                                
}
