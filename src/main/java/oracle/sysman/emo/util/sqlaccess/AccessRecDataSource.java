/*
 * Loads one summary row for each recommendation of an advisor task and serves the rows as a
 * read-only table that can be sorted. Each row holds the id, action count, share of workload cost,
 * space in MB, statement count and annotation status. getData runs one query ordered by that
 * share, keeps every row in m_rows, and keeps the first twenty as (id, benefit) pairs for a bar
 * chart data source. sort reorders m_rows with RowComparator and records the per-column state that
 * getColumnSortingStatus returns.
 */
package oracle.sysman.emo.util.sqlaccess;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class AccessRecDataSource extends AbstractTwoDDataSource
{
  public static final int REC_ID_COLUMN = 0;
  private static final int ACTION_COLUMN = 1;  
  private static final int PERC_COLUMN = 2;
  private static final int SPACE_COLUMN = 3;  
  private static final int STMT_COLUMN = 4;
  public static final int ANNO_COLUMN = 5;
  /**
   * The query orders rows by benefit share descending, so at load time these are the twenty rows
   * with the highest share.
   */
  public static final int REC_MAX_BAR_COUNT = 20; // only show top 20
  
  private String[] ColumnNames;
  /**
   * One type code per column, returned unchanged by getColumnType.
   */
  private static final int[] reviewColumnTypes = { 100,
                                                 1,                                                 
                                                 1,
                                                 1,  
                                                 1,
                                                 0};
  /**
   * Sort state per column. sort resets every entry to 1 and sets the sorted column to 2 for
   * ascending or 3 for descending. The initial 3 on the percentage column matches the query's
   * ORDER BY 3 DESC.
   */
  private int[] sortingStatus = { 1,  1
  ,3
  ,1,1,
  1
  };  
  /**
   * Set only by the Vector constructor and read back by getQuerySwitch.
   */
  private int m_querySwitch; 
  private int m_rowCount;  
  private Vector m_rows = null;
  private Vector m_barRows = null;
  private SimpleChartDataSource m_barDataSource;
  private boolean m_isPrivilegeType = true;
  private String m_targetAnalysis = null;
  private String m_default = null;

  private static int REVIEW_TABLE = 2;
  private static int SCHEMA_TABLE = 1;
   
  /**
   * Only the switch is stored: the vector argument is not read, and neither headers nor rows are
   * loaded.
   */
  public AccessRecDataSource(Vector resultSet, int querySwitch) 
  {        
      m_querySwitch = querySwitch;
  }
  
  /**
   * Headers come first because getData sizes each row array from ColumnNames.length.
   */
  public AccessRecDataSource(EMConnection conn, String task_id, ResourceBundle rb) 
  {
    initColumnNames(rb);    
    getData(conn, task_id);
  }
  
  private void initColumnNames(ResourceBundle rb){
    ColumnNames = new String[] {
        rb.getString("REC_ID"),rb.getString("ACTIONS"),rb.getString("WORKLOAD_PERC"),rb.getString("SPACE_USAGE"),rb.getString("SQL_STMTS"),"annotation"};
  }

  /**
   * Once m_rows is set, even by an earlier call that failed partway, later calls return at once.
   */
  public void getData(EMConnection conn, String task_id)
  {  
    ResultSet result = null;
    PreparedStatement stmt = null;
    
    if (m_rows != null) {
      return;
    }
    
    m_rows = new Vector();
    m_barRows = new Vector();
    
    try
    {
      // Inline view t counts each recommendation's actions and sums their num_attr1, excluding
      // command ids 20, 21 and 22. View st sums precost over all workload statements of the task.
      // The share is benefit / totprecost * 100, or 0 when total_precost is 0; for example, a
      // benefit of 25 against 200 gives 12.50. The outer joins keep recommendations with no
      // summary row, whose statement count becomes 0. Only recommendations with at least one
      // counted action appear.
      stmt = conn.prepareStatement(
          "SELECT \n"          
          + "  t.rec_id \n"
          + "  ,t.a_cnt \n"	
          + "  ,to_char(decode(r.total_precost,0,0,(a.benefit/st.totprecost)*100),'90.99') \n"
          + "  ,TO_CHAR(NVL(t.a_size / 1024 / 1024, 0),'99,999,990.900') \n"
          + "  , NVL(r.total_stmts,0) \n"
          + "  ,a.annotation_status \n"
          + "FROM \n"
          + "  dba_advisor_sqla_rec_sum r \n" 
          + "  , dba_advisor_recommendations a \n"
          + "  ,( SELECT \n" 
          + "     task_id,rec_id \n"
          + "     ,count(*) a_cnt,sum(num_attr1) a_size \n"
          + "     FROM \n"
          + "      dba_advisor_actions \n"
          + "     WHERE \n"
          + "      task_id=:1 and command_id not in (20,21,22) \n"
          + "     GROUP BY task_id,rec_id ) t \n"
          + "   ,( SELECT sum(precost) totprecost from dba_advisor_sqla_wk_stmts where task_id = :2 ) st \n"
          + " WHERE \n"
          + "   a.task_id = :3 \n"
          + "   AND a.task_id = t.task_id \n"
          + "   AND a.rec_id = t.rec_id \n"
          + "   AND t.task_id = r.task_id(+) \n"
          + "   AND t.rec_id = r.rec_id(+) \n"
          + "   AND t.a_cnt > 0 \n"
          + " ORDER BY 3 DESC");      
      
      // All three binds take the same task id.
      stmt.setString(1,task_id);
      stmt.setString(2,task_id);
      stmt.setString(3,task_id);
      result = stmt.executeQuery();
            
      String rec_id = null;
      Double d = null;      
      int bar_count = 0;
      
      while (result.next())
      {
        String[] column = new String[ColumnNames.length];
        // Copies the six selected values in select order, so the cells line up with the six
        // headers.
        for (int i=0; i<ColumnNames.length; i++) {
          column[i] = result.getString(i+1);          
        } 
        rec_id = column[0];   
        // The share text is parsed for the chart. Null or unparseable text throws, which ends the
        // load without building the chart data source.
        d = new Double(column[2]); // grab weighted estimated benefit   
        m_rows.addElement(column);
        
        Object[] oarr = new Object[] {rec_id,d};
        // Rows past the twentieth go to the table only.
        if (bar_count < REC_MAX_BAR_COUNT) {
          m_barRows.addElement(oarr);          
          bar_count++;
        }
      }    

      // Built only after the whole result set has been read.
      m_barDataSource = new SimpleChartDataSource(m_barRows);
    }
    catch (SQLException e)
    {
      // Errors are dropped without logging. m_rows keeps the rows read so far, and m_barDataSource
      // stays null.
      return;
    }
    catch (Exception e)
    {
      return;
    }
    finally 
    {
      JDBCUtil.close(stmt, result);
    }
    
  }
 
  public Vector getBarRows()
  {
    return m_barRows;
  }
    
  public SimpleChartDataSource getBarDataSource()
  {
    return m_barDataSource;
  }
  
  /**
   * Per-column size hints, with 30 for any other index. getMaximumLength returns the same values.
   */
  public short getColumnSize(int columnIndex)
  {
    if (columnIndex == REC_ID_COLUMN)
    {
      return 2;
    }
    else if (columnIndex == ACTION_COLUMN)
    {
      return 4;
    }
    else if (columnIndex == PERC_COLUMN)
    {
      return 5;
    }
    else if (columnIndex == SPACE_COLUMN)
    {
      return 4;
    }
    else if (columnIndex == STMT_COLUMN)
    {
      return 4;
    }
    else if (columnIndex == ANNO_COLUMN)
    {
      return 4;
    }
    else
    {
      return 30;
    }
  }
  
  public int getMaximumLength(int columnIndex)
  {
    if (columnIndex == REC_ID_COLUMN)
    {
      return 2;
    }
    else if (columnIndex == ACTION_COLUMN)
    {
      return 4;
    }
    else if (columnIndex == PERC_COLUMN)
    {
      return 5;
    }
    else if (columnIndex == SPACE_COLUMN)
    {
      return 4;
    }
    else if (columnIndex == STMT_COLUMN)
    {
      return 4;
    }
    else if (columnIndex == ANNO_COLUMN)
    {
      return 4;
    }
    else
    {
      return 30;
    }
  }

  /**
   * Leaves ANNO_COLUMN (5) out of the count; isColumnHidden also reports that column as hidden.
   */
  public int getColumnCount() 
  {
     return ColumnNames.length-1;
  }

  public int getColumnType(int columnIndex) 
  {
      return reviewColumnTypes[columnIndex];
  }
  
  public String[] getColumnNames() 
  {
    return ColumnNames;
  }
  
  public int getRowCount() 
  {
    return m_rows.size();
  }
   
  public int getQuerySwitch()
  {
    return m_querySwitch;
  }
  
  public Object getDataAt(int rowIndex, int columnIndex) 
  {    
    String[] column = (String[])m_rows.elementAt(rowIndex);
    return column[columnIndex];
  }
   
  /**
   * Changes only the cached row, with no database call. obj must be a String or null.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj) 
  {
    String[] column = (String[])m_rows.elementAt(rowIndex);
    column[columnIndex] = (String)obj;
    m_rows.set(rowIndex, column);
  }
   
  public void setImageAt(String image, int rowIndex, int columnIndex) { }
   
  public String getImageAt(int rowIndex, int columnIndex) 
  {
   return null;
  }

  /**
   * Every cell is read-only.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex) 
  {
    return true;
  }
  
  public boolean isColumnHidden(int rowIndex, int columnIndex)
  {
    if (columnIndex == ANNO_COLUMN)
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  
  /**
    * Method to convert generic Object to a boolean.
    * <p>
    * The object returned will be evaluated to a boolean using
    * the following rules depending on the data type of the
    * object passed.
    * <ul>
    *   <li>Boolean objects will be type cast directly to boolean.
    *   <li>Integer objects will be type cast to Int and a non-zero value will be
    *       treated as <code>true</code>.
    *   <li>Objects of all other data types will be converted to string.  A string
    *       value <code>"true"</code> or <code>"on"</code> will return 
    *       <code>true</code> and all other cases will return <code>false</code>. 
    * </ul>
    *
    * @param obj the object that has to be evaluated to boolean.
    * @return <code>true</code> or <code>false</code>based on the logic 
    * explained above.
    *
    */
  private boolean objectToBoolean(Object obj)
  {
    if (obj instanceof Boolean)
    {
      return((Boolean)obj).booleanValue();
    }
    else if (obj instanceof Integer)
    {
      return(((Integer)obj).intValue() != 0);
    }
    else
    {
      String str = obj.toString();
      return(str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on"));
    }
  }
  
  public String[] getEnumValues(int columnIndex)
  {
    return null; 
  }
  
  /**
   * Sorts m_rows in place. Collections.sort is stable, so rows with equal keys keep their current
   * order.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    // Sort all the rows
    Collections.sort(m_rows, new RowComparator(columnIndex, ascending));
    
    for (int i=0; i<sortingStatus.length; i++) {
      sortingStatus[i] = 1;
    }
    // For example, sort(3, false) leaves the state as {1, 1, 1, 3, 1, 1}.
    sortingStatus[columnIndex] = ascending? 2:
      3; 
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }
  
  /**
   * Orders String[] rows by the column and direction that sort passes in.
   */
  class RowComparator implements Comparator
  {
    private int m_columnIndex = 0;
    private boolean m_ascending = false;

    public RowComparator(int columnIndex, boolean ascending)
    {
      m_columnIndex = columnIndex;
      m_ascending = ascending;
    }
    
    /**
     * The percentage and space cells compare as doubles, without their group separators, and every
     * other column as int. Descending order swaps the operands instead of negating the result.
     */
    public int compare(Object o1, Object o2)
    {         
      String[] str1 = (String[])o1;
      String[] str2 = (String[])o2;
       
      if (m_ascending) {        
        if ((m_columnIndex == AccessRecDataSource.PERC_COLUMN) || (m_columnIndex == AccessRecDataSource.SPACE_COLUMN)) {
          // Commas are stripped, so "1,234.500" becomes 1234.5. Double.valueOf also ignores the
          // spaces that TO_CHAR pads with.
          double val1 = Double.valueOf(str1[m_columnIndex].replace(",", "")).doubleValue();
          double val2 = Double.valueOf(str2[m_columnIndex].replace(",", "")).doubleValue();
          return (val1 < val2 ? -1 : (val1 > val2 ? 1 : 0));
        } else { 
          // Integer.valueOf does not trim spaces, so a cell that is not a plain integer, such as
          // annotation status text, throws NumberFormatException out of sort.
          int val1 = Integer.valueOf(str1[m_columnIndex]).intValue();
          int val2 = Integer.valueOf(str2[m_columnIndex]).intValue();
          return (val1 < val2 ? -1 : (val1 > val2 ? 1 : 0));
        }
      } else {        
        if ((m_columnIndex == AccessRecDataSource.PERC_COLUMN) || (m_columnIndex == AccessRecDataSource.SPACE_COLUMN)) {
          // Operands are swapped (str2 before str1), which reverses the order.
          double val1 = Double.valueOf(str2[m_columnIndex].replace(",", "")).doubleValue();
          double val2 = Double.valueOf(str1[m_columnIndex].replace(",", "")).doubleValue();
          return (val1 < val2 ? -1 : (val1 > val2 ? 1 : 0));
        } else {
          int val1 = Integer.valueOf(str2[m_columnIndex]).intValue();
          int val2 = Integer.valueOf(str1[m_columnIndex]).intValue();
          return (val1 < val2 ? -1 : (val1 > val2 ? 1 : 0));
        }
      }
    }
    
    /**
     * Two comparators are equal when they sort the same column in the same direction.
     */
    public boolean equals(Object obj)
    {
      if (!(obj instanceof RowComparator))
        return false;
      
      RowComparator c = (RowComparator)obj;
      return c.m_columnIndex == m_columnIndex && c.m_ascending == m_ascending;
    }
  }
  
}
