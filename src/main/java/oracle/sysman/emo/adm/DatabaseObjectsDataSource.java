package oracle.sysman.emo.adm;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This data source handles the population process of the
 * database object search. It retrieves information, sorts
 * tables by columns.
 */
public class DatabaseObjectsDataSource
  extends AbstractTwoDDataSource
{
  /**
   * Must be non-null before populate, getColumnCount or the sort setup, all of which read its
   * length.
   */
  private String[] columnNames;
  protected String sql;
  protected String[] bindings;
  protected DBObjectsMCWInfo mcwInfo;
  /**
   * Null until populate runs, and each element is a String[]. getRowCount treats null as 0 rows.
   */
  protected List rows;

  /** 
   * Holds the connection used to search for database objects.
   */
  protected EMConnection    emConnection;

  /**
   * The sorting status of each column in the table.
   * Possible values are:
   * 1 if the column was not used for sorting.
   * 2 if sorting was done in ascending order.
   * 3 if sorting was done in descending order.
   */ 
  protected int []sortingStatus = null;

  /**
   * Used for efficient column sorting.
   */
  protected BaseComparator[] columnComparator = null;

  /**
   * Holds the index of the column that was sorted. It is -1 if no column 
   * is sorted. 
   */
  protected int sortedColumnIndex = -1;

  /**
   * Holds the sort order of the sorted column.
   */
  protected boolean sortedColumnAscending = true;


  /**
   * Constructs a DatabaseObjectsDataSource.
   */
  public DatabaseObjectsDataSource()
  {
    this( null, null );
  }

  /**
   * Constructs a DatabaseObjectsDataSource.
   * @param sql a String containing the SQL query.
   * @param columnNames an array of column names.
   */
  public DatabaseObjectsDataSource( String sql,
                                    String[] columnNames )
  {
    this.columnNames = columnNames;
    this.sql = sql;
    rows = null;
    emConnection = null;
  }


  /**
   * Set the connection.
   * @param conn the database connection.
   */
  public void setEMConnection(EMConnection conn)
  {
    this.emConnection = conn;
  }


  /**
   * Get the connection used by this data source.
   */
  public EMConnection getEMConnection() 
  {    
    return emConnection;
  }


  /**
   * Accessor for the SQL statement.
   * @return the SQL statement.
   */
  public String getSql() 
  {    
    return sql;
  }


  /**
   * Accessor for the SQL statement.
   * @param sql the new SQL statement.
   */
  public void setSql( String sql ) 
  {    
    this.sql = sql;
  }


  /**
   * Use an array of bindings to create a prepared statement.
   * @param bindings an array of bindings.
   */
  public void setBindings( String[] bindings )
  {
    this.bindings = bindings;
  }


  /**
   * Use an array of bindings to create a prepared statement.
   * @param mcwInfo an DBObjectsMCWInfo containing the binding information.
   */
  public void setMCWInfo( DBObjectsMCWInfo mcwInfo )
  {
    this.mcwInfo = mcwInfo;
  }

  
  /**
   * Populates the data source with data from the database.
   * @throws SQLException a SQL error occurred while getting data.
   */
  public void populate() 
    throws SQLException
  {
    // When mcwInfo is set, it supplies the rows and bindings is passed to it; the plain query
    // paths are used only without it.
    if (mcwInfo != null)
    {
      rows = mcwInfo.getRows( emConnection, sql, bindings, columnNames.length );
    }
    else
    {
      if (bindings == null)
      {
        // The column count tells the query how many values to read into each row array.
        rows = emConnection.executeQuery(sql, columnNames.length);
      }
      else
      {
        rows = emConnection.executeQuery(sql, bindings, columnNames.length);
      }
    }

    // Sort status and comparators must be rebuilt after the rows are loaded and before sort(0,
    // true), which reads both.
    initializeColumnSortStatus(); 
    setColumnComparators();    
    if (mcwInfo!=null)
    {
      // When mcwInfo is set, its id must be non-null.
      if (mcwInfo.getId().equals("DATAFILES"))
      {
        // Datafiles are sorted by the first column right after loading.
        sort(0, true);
      }
    }
  }


  /**
   * Initializes the column sort status.
   */
  protected void initializeColumnSortStatus()
  {
    sortingStatus = new int[columnNames.length];
    for (int i = 0; i < columnNames.length; i++)
    {
      sortingStatus[i] = 1;
    }
    if (mcwInfo!=null)
    {
      // -1 means no primary column. Any other index outside the column range is ignored.
      int index = mcwInfo.getPrimarySortingColumn();
      if (index!=-1)
      {
        if (index>=0 && index < columnNames.length)
          sortingStatus[index] = 2;
      }      
    }
  }
  

  /**
   * Creates a comparator for each column, numeric or string by column type.
   */
  protected void setColumnComparators()
  {
    columnComparator = new BaseComparator[columnNames.length];
    for (int columnIndex=0; columnIndex<columnNames.length; columnIndex++) 
    {
      // Columns of type 1 sort numerically; every other type sorts as a string.
      if (getColumnType(columnIndex) == 1)
      {
        columnComparator[columnIndex] = new NumericComparator(columnIndex);
      }
      else
      {
        columnComparator[columnIndex] = new StringComparator(columnIndex);
      }
    }
  }


  /**
   * Returns the sorting status of a data column.
   * The possible values are:
   * 1 if the column was not used for sorting;
   * 2 if sorting was done in ascending order;
   * 3 if sorting was done in descending order.
   *
   * @param columnIndex the index of the column.
   * @return the current sorting status of the column.
   */
  public int getColumnSortingStatus(int columnIndex) 
  {    
    // Before populate, every column reports 1 (not sorted).
    if (sortingStatus == null) 
      return 1;
    else
      return sortingStatus[columnIndex];
  }


  /**
   * Returns the array of column names.
   */
  public String[] getColumnNames()
  {
    return columnNames;
  }

  /**
   * Replaces the column names.
   */
  public void setColumnNames(String[] colNames)
  {
    columnNames = colNames;
  }
  

  /**
   * Gets the number of columns in the data source.
   */
  public int getColumnCount()
  {
    return columnNames.length;
  }


  /**
   * Gets the number of rows in the data source.
   */
  public int getRowCount()
  {
    if (rows == null)
    {
      return 0;
    }
    else
    {
      return rows.size();
    }
  }


  /**
   * Returns the value of the specified cell.
   *
   * @param rowIndex the row whose value to be queried.
   * @param columnIndex the column whose value to be queried.
   * @return the value stored in the specified cell.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {    
    String cellData = "";

    // Rows must already be loaded. Out-of-range row or column indices return "" instead of
    // throwing.
    if (rowIndex > -1 && rowIndex < rows.size())
    {
      String[] row = (String[]) rows.get(rowIndex);
      if (columnIndex > -1 && columnIndex < row.length)
        cellData = row[columnIndex];
    }
    return cellData;
  }

  /**
   * Sorts data by the given column.
   * @param columnIndex an int representing the selected column for sorting.
   * @param ascending a boolean, true if sorting by ascending order, 
   * false if sorting by descending order.
   */
  public void sort(int columnIndex, boolean ascending) 
  {
    // The same column in the same direction needs no work, and the opposite direction only
    // reverses the list.
    if (columnIndex == sortedColumnIndex)
    {
      if (sortedColumnAscending == ascending)
      {
        return;
      }
      else
      {
        // Reverse list. This is faster than sorting over again.
        Collections.reverse( rows );
      }
    }
    else
    {
      // Re-sort
      columnComparator[columnIndex].setAscending( ascending );
      // Collections.sort is stable, so rows with equal keys keep their current relative order.
      Collections.sort(rows, columnComparator[columnIndex]);
    }

    // Update sorted column information
    for (int i=0; i < sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }
    // Only the sorted column is marked, with 2 for ascending and 3 for descending; all others are
    // reset to 1.
    sortingStatus[columnIndex] = (ascending) ? 2 :
                                               3;
  }


  /**
   * BaseComparator is a comparator used for sorting.
   */
  abstract class BaseComparator
    implements Comparator
  {
    protected int columnIndex;
    protected boolean ascending;

    public BaseComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    public BaseComparator(int columnIndex)
    {
      this(columnIndex, true);
    }

    public void setAscending( boolean value )
    {
      this.ascending = value;
    }

    public abstract int compare(Object o1, Object o2);
  }


  /**
   * StringComparator is a comparator used for sorting strings in columns.
   */
  class StringComparator
    extends BaseComparator
  {
    public StringComparator(int columnIndex, boolean ascending)
    {
      super(columnIndex, ascending);
    }

    public StringComparator(int columnIndex)
    {
      super(columnIndex);
    }

    public int compare(Object o1, Object o2)
    {
      String row1[] = (String[])o1;
      String row2[] = (String[])o2;
      String value1 = row1[columnIndex];
      String value2 = row2[columnIndex];
      // Null is compared as "", so ascending puts nulls first. compareTo is case-sensitive, so "B"
      // sorts before "a".
      if ( value1 == null)
        value1 = "";
      if ( value2 == null)
        value2 = "";
      if (ascending)
        return value1.compareTo(value2);
      else
        return value2.compareTo(value1);
    }
  }


  /**
   * NumericComparator is a comparator used for sorting numbers in columns.
   */
  class NumericComparator
    extends BaseComparator
  {
    public NumericComparator(int columnIndex, boolean ascending)
    {
      super(columnIndex, ascending);
    }

    public NumericComparator(int columnIndex)
    {
      super(columnIndex);
    }

    public int compare(Object o1, Object o2)
    {
      String[] row1 = (String[])o1;
      String[] row2 = (String[])o2;
      String value1 = row1[columnIndex];
      String value2 = row2[columnIndex];
      BigDecimal n1 = null;  
      BigDecimal n2 = null; 
      
      // Each value is parsed on its own; one that fails counts as missing.
      try
      {
        if (value1!=null)
          n1 = new BigDecimal(value1.trim());
      }
      catch (NumberFormatException nfe)
      {
        // Unparsable values are treated as missing
      }
      try
      {
        if (value2!=null)
          n2 = new BigDecimal(value2.trim());
      }
      catch (NumberFormatException nfe)
      {
        // Unparsable values are treated as missing
      }

      if (n1==null && n2==null)
        return 0;
      if (ascending)
      {
        // When either value is missing, the result is -1 if n1 is missing and 1 otherwise. For
        // example, ascending "abc" against "5" gives -1, so the unparsable row comes first.
        return (n1!=null && n2!=null) ? (n1.compareTo(n2)) : (n1==null ? -1 : 1);
      }
      else
      {
        return (n2!=null && n1!=null) ? (n2.compareTo(n1)) : (n2==null ? -1 : 1);
      }
    }
  }

  /**
   * DateComparator is a comparator used for sorting dates in columns.
   */
  class DateComparator
    extends BaseComparator
  {
    public DateComparator(int columnIndex, boolean ascending)
    {
      super(columnIndex, ascending);
    }

    public DateComparator(int columnIndex)
    {
      super(columnIndex);
    }

    public int compare(Object o1, Object o2)
    {
      String row1[] = (String[])o1;
      String row2[] = (String[])o2;
      String value1 = row1[columnIndex];
      String value2 = row2[columnIndex];
      // Date.valueOf accepts only yyyy-[m]m-[d]d. Null or any other form throws
      // IllegalArgumentException.
      Date date1 = Date.valueOf(value1);
      Date date2 = Date.valueOf(value2);

      if (ascending)
        return date1.compareTo(date2);
      else
        return date2.compareTo(date1);
    }
  }
  
}
