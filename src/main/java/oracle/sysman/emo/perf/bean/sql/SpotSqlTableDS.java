/*
 * Builds and serves a five-column table of SQL statements from ASH sample counts, showing each
 * statement's share of all, CPU and wait samples. setData merges three arrays of AshSqlClassData
 * by key into SpotSqlItem rows, sorts them by activity and returns the top entries as SqlValue
 * objects. Sorting, paging and row selection are shared through m_tableData, m_sortingStatus, the
 * single reused RowComparator and the lazily created SpotSqlTableUIDS, whose first visible row
 * anchors the window of BLOCK_SIZE rows. doCreateSTS turns the selected rows into a PL/SQL block
 * that creates and loads a SQL tuning set over m_conn, so setConnection must be called first.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSqlClassData;
import oracle.sysman.emo.perf.metric.rt.RTValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class SpotSqlTableDS extends AbstractTwoDDataSource
{
  private static final int SQL_ID_COLUMN = 0;
  private static final int SQL_TYPE_COLUMN = 1;
  final static int ACTIVE_PERCENT_COLUMN = 2;
  final static int CPU_PERCENT_COLUMN = 3;
  final static int WAIT_PERCENT_COLUMN = 4;
  
  /**
   * Fixed number of columns; it sizes columnTypes, m_sortingStatus and m_columnNames, so a new
   * column needs a new index constant below this value.
   */
  public final static int COLUMN_NUM = 5;
  /**
   * Number of rows in one visible page; getSelection and saveSelection only touch rows in this
   * window, starting at the UI data source's first visible row.
   */
  public final static int BLOCK_SIZE = 10;
  
  private SpotSqlTableUIDS m_uiDataSource = null;
  private int              m_selectedIndex = 0;

  private String[]         m_columnNames;
  /**
   * Per-column sort state, using the codes in sort: 1 sortable and unsorted, 2 ascending, 3
   * descending.
   */
  protected int[]             m_sortingStatus;
  private ArrayList        m_tableData;
  /**
   * The three sample totals are the denominators for the percentage columns; a total of zero or
   * less makes that column show 0.00 for every row.
   */
  private int              m_samplesAll;
  private int              m_samplesCpu;
  private int              m_samplesWait;
  private RTValueResolver  m_rtValueResolver = null;
  private  EMConnection          m_conn = null;
  private DBMonitoringObject m_parentBean;
  protected RowComparator    m_rowComparator;
  private static final Category s_log = Category.getInstance("em.db.perf.sql");

  /**
   * Constructor. Initializes column types and column sorting status
   */
  public SpotSqlTableDS(DBMonitoringObject parentBean)
  {
    m_parentBean = parentBean;
    columnTypes = new int[COLUMN_NUM];
    // cell type codes as defined by the UI data source
    columnTypes[SQL_ID_COLUMN] = 100;
    columnTypes[SQL_TYPE_COLUMN] = 0;
    columnTypes[ACTIVE_PERCENT_COLUMN] = 1;
    columnTypes[CPU_PERCENT_COLUMN] = 1;
    columnTypes[WAIT_PERCENT_COLUMN] = 1;
    m_sortingStatus = new int[COLUMN_NUM];
    for (int i = 0; i < COLUMN_NUM; i++)
    {
      // 1: sortable, not sorted yet
      m_sortingStatus[i] = 1;
    }
   
  }
  /**
   * Set connection to be used to query DB.
   * Set this parameter prior to calling other methods.
   */
  void setConnection(EMConnection conn)
  {
    m_conn = conn;
  }
 
  /**
   * Create new collection of items for use in this data source.
   * @return top values sorted in descending activity percent order
   */
  ArrayList setData(AshData detailed[], int allCount, AshData activeItems[], int activeCount, AshData cpuItems[], int cpuCount, int topCount)
  {
    int i;
    HashMap workingHash;
    SpotSqlItem sItem;
    
    m_samplesAll = allCount;
    m_samplesWait = activeCount;
    m_samplesCpu = cpuCount;
    workingHash = new HashMap();
    
    AshSqlClassData ashData = null;
    
    for(i=0;i< detailed.length; i++)
    {
      ashData = (AshSqlClassData)detailed[i];
      workingHash.put(ashData.getKey(),new SpotSqlItem(ashData.getSqlId(),_getCommandName(ashData.getSqlOpcode()), ashData.getSqlPlanHash(),ashData.getCount()));
    }
      
    //items that are active and not cpu
    sItem = null;
    // Keys missing from the detailed set are logged and skipped, so such a sample never gets its
    // own row.
    for(int j=0;j< activeItems.length; j++)
    {
      ashData = (AshSqlClassData)activeItems[j];
      sItem = (SpotSqlItem)workingHash.get(ashData.getKey());
      if(sItem == null)
      {
        /* should not happen. Just make sure */
        if(s_log.isEnabledFor(Priority.ERROR))
          s_log.error("Error - item appears in wait but not in all");
        continue;
      }
      sItem.m_waitCount = ashData.getCount();
    }
    
    //items that are on cpu
    for(int k=0;k< cpuItems.length; k++)
    {
      ashData = (AshSqlClassData)cpuItems[k];
      sItem = (SpotSqlItem)workingHash.get(ashData.getKey());
      if(sItem == null)
      {
        /* should not happen. Just make sure */
        if(s_log.isEnabledFor(Priority.ERROR))
          s_log.error("Error - item appears in cpu but not in all");
        continue;
      }
      sItem.m_cpuCount = ashData.getCount();
    }

    m_tableData = new ArrayList(detailed.length);
    Iterator iter = workingHash.values().iterator(); 
    ArrayList topVals = new ArrayList();
    // The HashMap gives no useful order, so the rows are sorted by activity right after they are
    // copied.
    while( iter.hasNext()) 
      m_tableData.add(iter.next());
                   
    if(m_tableData == null) return null;
    // Sorting descending puts the busiest statements first, which getTopValues relies on when it
    // takes rows from the top.
    sort(ACTIVE_PERCENT_COLUMN,false);
    return getTopValues(topCount,ACTIVE_PERCENT_COLUMN);
  }
 
  /**
  * Returns a value for the given column index and row index.
  */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object value = null;
    SpotSqlItem sItem = null;

    switch(columnIndex)
    {
      // String.valueOf turns a null SQL id into the text "null", not a null cell.
      case SQL_ID_COLUMN:
        sItem = (SpotSqlItem) m_tableData.get(rowIndex);
        value = String.valueOf(sItem.m_sqlId);
        break; 

      case SQL_TYPE_COLUMN:
        sItem = (SpotSqlItem) m_tableData.get(rowIndex);
        value = sItem.m_sqlCommandName;
        break; 

      // The denominator is checked before the row is read, so a zero total gives "0.00" even for a
      // row index out of range. Example: 10 of 40 samples gives 25.0, shown as "25.00".
      case ACTIVE_PERCENT_COLUMN:
        if(m_samplesAll <= 0)
          value = _formatData(0);
        else
        {
          sItem = (SpotSqlItem) m_tableData.get(rowIndex);
          value = _formatData(100 * (double)sItem.m_allCount/(double)m_samplesAll);
        }
        break;

      case CPU_PERCENT_COLUMN:
        if(m_samplesCpu <= 0)
          value = _formatData(0);
        else
        {
          sItem = (SpotSqlItem) m_tableData.get(rowIndex);
          value = _formatData(100 * (double)sItem.m_cpuCount/(double)m_samplesCpu);
        }
        break;

      case WAIT_PERCENT_COLUMN:

        if(m_samplesWait <= 0)
          value = _formatData(0);
        else
        {
          sItem = (SpotSqlItem) m_tableData.get(rowIndex);
          value = _formatData(100 * (double)sItem.m_waitCount/(double)m_samplesWait);
        }
        break;

      // Any other column index yields null.
      default :
        break;
    }
    return value;
  }
  
   /**
    * Numeric form of the percentage columns, used for ranking and pie values; the SQL id and type
    * columns fall through to 0.0.
    */
   public double getDataValueAt(int rowIndex, int columnIndex)
  {
    double value = 0.0;
    SpotSqlItem sItem = null;

    switch(columnIndex)
    {
      case ACTIVE_PERCENT_COLUMN:
        if(m_samplesAll <= 0)
          value = 0.0;
        else
        {
          sItem = (SpotSqlItem) m_tableData.get(rowIndex);
          value = 100 * (double)sItem.m_allCount/(double)m_samplesAll;
        }
        break;

      case CPU_PERCENT_COLUMN:
        if(m_samplesCpu <= 0)
          value = 0.0;
        else
        {
          sItem = (SpotSqlItem) m_tableData.get(rowIndex);
          value = 100 * (double)sItem.m_cpuCount/(double)m_samplesCpu;
        }
        break;

      case WAIT_PERCENT_COLUMN:
        if(m_samplesWait <= 0)
          value = 0.0;
        else
        {
          sItem = (SpotSqlItem) m_tableData.get(rowIndex);
          value = 100 * (double)sItem.m_waitCount/(double)m_samplesWait;
        }
        break;

      default :
        break;
    }
    return value;
  }
  
  protected SpotSqlItem getItemAt(int row)
  {
    return(SpotSqlItem)m_tableData.get(row); 
  }

  /**
   * The resolver is created on first use and cached. If the lookup throws or returns null, the
   * opcode itself is shown, so opcode 42 with no name becomes "42".
   */
  private String  _getCommandName(int sqlOpcode)
  {
    String commandName = null;

    try
    {
      if(m_rtValueResolver == null)
        m_rtValueResolver = RTValueResolver.getValueResolver(m_conn);

      commandName = m_rtValueResolver.getSqlCommandName(sqlOpcode);
    }
    catch(Exception e)
    {
      if(s_log.isEnabledFor(Priority.ERROR))
        s_log.error("Could not resolve command id to name "+e);
    }

    if(commandName == null)
      commandName = String.valueOf(sqlOpcode);

    return commandName;
  }
  
  /**
   * Always two decimals with at least one integer digit, so 3.14159 becomes "3.14" and 0.5 becomes
   * "0.50".
   */
  protected static String _formatData(double val)
  {
    DecimalFormat fmt = new DecimalFormat("#0.00");
    return fmt.format(val);
  }

  /**
   * Returns the number of columns in the table.
   */
  public int getColumnCount()
  {
    return COLUMN_NUM;
  }

  /**
   * Returns the type of the column. See AbstractUIDataSource contstant definitions
   * @param columnIndex An index of the column.
   */
  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }
    
  /**
   * Get column names. Lazy initialization.
   */
  public String[] getColumnNames()
  {
    if(m_columnNames == null)
    {
      // The names are cached, so they keep the parent bean's locale from the first call.
      ResourceBundle rb = ResourceBundle.getBundle(
        DBMsg.class.getName(),
      m_parentBean.getLocale());
      m_columnNames = new String[COLUMN_NUM];

      m_columnNames[SQL_ID_COLUMN] = rb.getString("SQL_ID");
      m_columnNames[SQL_TYPE_COLUMN] = rb.getString("SQL_TYPE");
      m_columnNames[ACTIVE_PERCENT_COLUMN] = rb.getString("ACTIVITY_PER");
      m_columnNames[CPU_PERCENT_COLUMN] = rb.getString("CPU_PER");
      m_columnNames[WAIT_PERCENT_COLUMN] = rb.getString("WAIT_PER");
    
    }
    return m_columnNames;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }
  
  /**
   * True before any sort has made a comparator, or when the last sort used a percentage column. A
   * sort on id or type turns the pie chart off.
   */
  boolean getShowPieChart()
  {
    return m_rowComparator == null
              || m_rowComparator.columnIndex == ACTIVE_PERCENT_COLUMN
              || m_rowComparator.columnIndex == CPU_PERCENT_COLUMN
              || m_rowComparator.columnIndex == WAIT_PERCENT_COLUMN;
  }

  /**
   * Get the URL for the given cell.
   * @return null if no URL exists
   */
  String getUrlAt(int rowIndex, int columnIndex)
  {
    String value = null;
    SpotSqlItem sItem = null;

    switch(columnIndex)
    {
      case SQL_ID_COLUMN:
        sItem = (SpotSqlItem) m_tableData.get(rowIndex);
        String sqlId = sItem.m_sqlId;
        // A link is only built for a real id; null and "0" give no URL. The plan hash is passed as
        // text with the id.
        if(sqlId != null && !"0".equals(sqlId))
          value = LinkingUtil.getSQLDetailsURL10i(m_parentBean.getContextPath(), m_parentBean.getTargetName(), 
                                                   m_parentBean.getTargetType(), sqlId,String.valueOf(sItem.m_sqlPlanHash));
        break; 
    
      default :
        break;
    }
    return value;
  }
  
  
  /**
   * The first request on an unsorted percentage column is always sorted descending and returns its
   * top values, whatever direction was asked for. Any other request sorts in the requested
   * direction and returns null, so callers must accept a null list.
   */
  ArrayList sortAndGetTop(int topCount, int columnIndex, boolean ascending)
  {
    ArrayList topValues = null;
    
    // 1: column is not sorted yet
    if(m_sortingStatus[columnIndex] == 1 
           && (columnIndex == ACTIVE_PERCENT_COLUMN
             || columnIndex == CPU_PERCENT_COLUMN 
             || columnIndex == WAIT_PERCENT_COLUMN))
    {
      sort(columnIndex, false);
      topValues = getTopValues(topCount,columnIndex);
    }
    else
    {
       sort(columnIndex, ascending);
    }
    return topValues;
  }

  private ArrayList getTopValues(int topCount, int columnIndex)
  {
    ArrayList topValues = new ArrayList();
    SqlValue sqlValue = null;
    SpotSqlItem sItem;
    double percentVal = 0;
    
    // The loop stops at the first row whose percentage is not above zero. On a descending sort all
    // later rows are zero too, so topCount 5 over rows of 30, 20 and 0 percent returns two values.
    for(int i=0; i < topCount && i < m_tableData.size(); i++)
    {
      percentVal = getDataValueAt(i, columnIndex);

      if(!(percentVal > 0))
        break;
      sItem = (SpotSqlItem)m_tableData.get(i);
      sqlValue =  new SqlValue(sItem.m_sqlId,new Long(sItem.m_sqlPlanHash),new Double(percentVal));
      topValues.add(sqlValue);
    }  
    return topValues;
  }

  /**
   * Sort the table data
   */
  public void sort(int columnIndex, boolean ascending)
  {
    // With no rows nothing is sorted, so neither the sort status nor the comparator changes and
    // scrolling is not reset.
    if(m_tableData == null || m_tableData.size() == 0) 
    {
      return;
    }

    Collections.sort(m_tableData, getRowComparator(columnIndex, ascending));

    // Only one column can show as sorted, so all columns return to "sortable, not sorted" before
    // the sorted one is marked.
    for(int i=0; i<m_sortingStatus.length; i++)
    {
      m_sortingStatus[i] = 1;
    }

    // 2: sorted ascending, 3: sorted descending
    m_sortingStatus[columnIndex] = ascending ? 2 : 3;

    // reset scrolling
    //
    getSpotSqlTableUIDS().setIndexOfFirstVisibleRow(0);
  }

  /**
   * A single comparator is reused and changed in place, so getShowPieChart always sees the column
   * of the most recent sort.
   */
  protected RowComparator getRowComparator(int columnIndex, boolean ascending)
  {
    if (m_rowComparator == null)
    {
      m_rowComparator = new RowComparator(columnIndex, ascending);
    }
    else
    {
      m_rowComparator.columnIndex = columnIndex;
      m_rowComparator.ascending= ascending;
    }
    return m_rowComparator;
  }

  /**
   * Returns the number of records managed by the data source object. A
   * value < 1 means empty.
   */
  public int getRowCount()
  {
    return (m_tableData == null ? 0 : m_tableData.size());
  }
  
  public SpotSqlTableUIDS getSpotSqlTableUIDS()
  {
    if(m_uiDataSource == null)
    {
      m_uiDataSource = new SpotSqlTableUIDS(this);
    }
    return m_uiDataSource;
  }
  

   public void setSelectedIndex(int selectedIndex)
  {
    m_selectedIndex = selectedIndex;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }
  
  /**
   * Returns one map per row in the visible page, with the row's flag under the key "selected". A
   * short last page gives fewer than BLOCK_SIZE maps.
   */
  public ArrayList getSelection()
  {
    ArrayList selected = new ArrayList();
    SpotSqlItem ssi;
    
    int firstVisibleRow = getSpotSqlTableUIDS().getIndexOfFirstVisibleRow();

    for(int i=0; i<BLOCK_SIZE; i++)
    {
      HashMap hm = new HashMap();
      if(i+firstVisibleRow < getRowCount())
      {
        ssi = getItemAt(i+firstVisibleRow);
        hm.put("selected", new Boolean(ssi.m_selected));
        selected.add(hm);
      }
    }
    return selected;
  }

  /**
   * Rows outside the visible page keep their flags. rowNums are offsets into the current page, so
   * with the first visible row at 10, rowNums {0, 2} select rows 10 and 12.
   */
  public void saveSelection(int rowNums[])
  {
    //reset previously selected row (ui)
    int firstRow=0;
    SpotSqlItem ssi;
    if(getRowCount() == 0)
    {
      return;
    }
    
    for(int i=0; i<BLOCK_SIZE; i++)
    {
      firstRow = getSpotSqlTableUIDS().getIndexOfFirstVisibleRow();
     
      if(i+firstRow < getRowCount())
      {
        ssi = getItemAt(i+firstRow);
        ssi.m_selected = false;
      }
    }
    
    // A null or empty array leaves the whole visible page unselected.
    if(rowNums == null || rowNums.length == 0)
    {
      //Unselect all rows
      return;
    }

    for(int i=0; i<rowNums.length; i++)
    {
      ssi = getItemAt(rowNums[i]+getSpotSqlTableUIDS().getIndexOfFirstVisibleRow());
      ssi.m_selected = true;
    }
  }

  public boolean somethingSelected()
  {
    SpotSqlItem ssi;

    for(int i=0; i< getRowCount(); i++)
    {
      ssi = getItemAt(i);
      if(ssi.m_selected)
        return true;
    }
    return false;
  }

  public ArrayList getSelectedRows()
  {
    SpotSqlItem ssi;
    ArrayList al = new ArrayList();
    for(int i=0; i< getRowCount(); i++)
    {
      ssi = getItemAt(i);
      if(ssi.m_selected)
        al.add(ssi);
    }
    return al;
  }

  /**
   * The order wait, all, CPU must match the order that setTableData reads back.
   */
  public ArrayList getSamplesList()
  {
    ArrayList al = new ArrayList();
    al.add(new Integer(m_samplesWait));
    al.add(new Integer(m_samplesAll));
    al.add(new Integer(m_samplesCpu));
    return al;
  }

  /**
   * Restores rows and totals saved earlier through getSelectedRows or getSamplesList. The list
   * must hold three Integers in the order wait, all, CPU. The sort state is left unchanged.
   */
  public void setTableData(ArrayList al, ArrayList samplesList)
  {
    m_tableData = al;
    m_samplesWait = ((Integer)samplesList.get(0)).intValue();
    m_samplesAll = ((Integer)samplesList.get(1)).intValue();
    m_samplesCpu = ((Integer)samplesList.get(2)).intValue();
  }

  /**
   * The selected ids are joined into one filter of the form sql_id = ''x'' or sql_id = ''y''. The
   * quotes are doubled because the filter sits inside a PL/SQL string literal. The filter variable
   * is declared 100 characters longer than that text. The tuning-set name is bound twice, once to
   * create the set and once to load it from the cursor cache. Returns null on success, or the
   * SQLException message after logging it.
   */
  public String doCreateSTS(String name, String desc)
  {
    OracleCallableStatement sqlStmt = null;
    String error = null;
    String stmt = "DECLARE sqlset_cur  dbms_sqltune.sqlset_cursor; " + 
                   "basic_filter  VARCHAR2(";
    SpotSqlItem ssi;
    String sigs = "";
    for(int i=0; i< getRowCount(); i++)
    {
      ssi = getItemAt(i);
      if(ssi.m_selected)
      {
        if(sigs.equals(""))
        {
          sigs += " basic_filter := 'sql_id = ''" + ssi.m_sqlId + "''";
        }
        else
        {
          sigs += " or sql_id = ''" + ssi.m_sqlId + "''";
        }
      }
    }
    stmt += new Integer(sigs.length() + 100).toString();
    stmt += "); " +
        "BEGIN dbms_sqltune.create_sqlset(?, ?);  " +
        sigs + "'; " +
        "OPEN sqlset_cur FOR " +
        "SELECT VALUE(P) " +
        "FROM TABLE( " +
        "dbms_sqltune.select_cursor_cache(basic_filter, NULL, NULL, " +
        "NULL, NULL, 1, NULL) ) P;  " +
        "dbms_sqltune.load_sqlset(?, sqlset_cur);  " +
        "END; ";

    try
    {
      // The statement is closed in finally, whether execution succeeds or throws.
      sqlStmt = (OracleCallableStatement) m_conn.prepareCall(stmt);

      sqlStmt.setString(1, name);
      sqlStmt.setString(2, desc);
      sqlStmt.setString(3, name);
      sqlStmt.execute();
    }
    catch(SQLException e)
    {
      s_log.error(e, e);
      error = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
    return error;
  }
  
  
  /**
   * One entry of a top list: the SQL id, its plan hash and its percentage for the ranked column.
   */
  public class SqlValue
  {
    String m_sqlId;
    Long m_sqlPlanHash;
    Double m_percent;
    public SqlValue(String sqlId, Long sqlPlanHash, Double percent)
    {
      m_sqlId = sqlId;
      m_sqlPlanHash = sqlPlanHash;
      m_percent = percent;
    }
  }

 /**
  * One table row: sample counts per category for one key, plus the selection flag kept across
  * paging and re-sorting.
  */
 private class SpotSqlItem
{
  String m_sqlId;
  long   m_sqlPlanHash;
  /**
   * CPU and wait counts stay zero unless the matching array in setData contains the key.
   */
  int    m_allCount;
  int    m_cpuCount;
  int    m_waitCount;
  String m_sqlCommandName;
  
  private SpotSqlItem ( String sqlId, String sqlCommandName, long sqlPlanHash, int allCount)
  {
    m_sqlId = sqlId;
    m_sqlCommandName = sqlCommandName;
    m_sqlPlanHash = sqlPlanHash;
    m_allCount = allCount;
  }
  
  public boolean m_selected = false;
}
  
  /**
   * Compares table rows by the selected column and direction.
   */
  class RowComparator implements Comparator
  {
    /** Column to be sorted */
    private int     columnIndex;
   
    /** Sort in ascending */
    private boolean ascending;

    public RowComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    /**
     * Implementation of compare method
     */
    public int compare(Object e1, Object e2)
    {
      if ( e1 == null && e2 == null )
      {
        return 0 ;
      }
      if ( e1 == null && e2 != null )
      {
           return 1 ; //sort null to the end of L[]
      }
      if ( e1 != null && e2 == null )
      {
              return -1 ;
      }

      SpotSqlItem obj1 = (SpotSqlItem)(e1) ;
      SpotSqlItem obj2 = (SpotSqlItem)(e2) ;  

      int comparisonRes = 0;
      switch (columnIndex)
      {
      case SQL_ID_COLUMN:
        {
         
        String sqlId1 = obj1.m_sqlId; 
        String sqlId2 = obj2.m_sqlId; 

        if(sqlId1 == null && sqlId2 == null)
          comparisonRes = 0;
        else if(sqlId2 == null)
        {
          if(ascending) comparisonRes = 1; else comparisonRes = -1;;
        }
        else if(sqlId1 == null)
        {
         
          if(ascending) comparisonRes =  -1; else comparisonRes = 1;
        }
        else if(ascending)
        {
          comparisonRes = obj1.m_sqlId.compareTo(obj2.m_sqlId);
        }
        else
        {
          comparisonRes = obj2.m_sqlId.compareTo(obj1.m_sqlId);
        }
        }
        break;

      case SQL_TYPE_COLUMN:
        {
          if(ascending)
            comparisonRes = obj1.m_sqlCommandName.compareTo(obj2.m_sqlCommandName);
          else
            comparisonRes = obj2.m_sqlCommandName.compareTo(obj1.m_sqlCommandName);
        }
        break ;

      case ACTIVE_PERCENT_COLUMN:
        {
          comparisonRes = compareInts(obj1.m_allCount, obj2.m_allCount, ascending);
        }
        break ;

      case CPU_PERCENT_COLUMN:
        {
          comparisonRes = compareInts(obj1.m_cpuCount, obj2.m_cpuCount, ascending);
        }
        break ;

      case WAIT_PERCENT_COLUMN:
        {
          comparisonRes = compareInts(obj1.m_waitCount, obj2.m_waitCount, ascending);
        }
        break ;
      }
      return comparisonRes;
    }

    /**
     * Compares explicitly rather than subtracting, so large counts cannot overflow. Descending
     * swaps the arguments, so 5 against 3 gives 1 ascending and -1 descending.
     */
    private int compareInts(int count1, int count2, boolean ascending)
    {
      int result = 0;
      if(ascending)
      {
        result = ( count1 > count2 ? 1 : (count1 < count2 ? -1 : 0)) ;
      }
      else
      {
        result = ( count2 > count1 ? 1 : (count2 < count1 ? -1 : 0)) ;
      }
      return result;
    }

    /**
     * Two comparators are equal when both column and direction match. hashCode is not overridden.
     */
    @Override
    public boolean equals(Object obj)
    {
      if(!(obj instanceof RowComparator))
      {
        return false;
      }
      RowComparator c = (RowComparator)obj;
      return c.columnIndex == columnIndex
          && c.ascending == ascending;
    }
}

}
