package oracle.sysman.emo.util.rec.ftb;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.util.rec.DatafileItem;
import oracle.sysman.emo.util.rec.TablespaceItem;

import org.apache.log4j.Category;

/**
* This class defines the table data (ie, sorting, labels, container methods) for sorting the tables for DBRecovery
*/
public abstract class SortableDataSource extends AbstractTwoDDataSource
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  /**
   * Sort state per column, indexed like getColumnNames: 1 is not sorted, 2 is ascending, 3 is
   * descending.
   */
  protected int[] sortingStatus = null;
  protected BaseComparator[] columnComparator = null;
  /**
   * The value -1 matches no column, so the first sort of any column goes through the full
   * Collections.sort branch.
   */
  protected int sortedColumnIndex = -1;
  protected boolean sortedColumnAscending = true;

  /**
   * retrieve the data for the table
   */
  public void populate()
    throws Exception
  {
    // Both arrays are sized from getColumnNames, so the subclass must have its column names ready
    // before this runs.
    initializeColumnSortStatus();
    setColumnComparators();
  }

  /**
   * set the sort status for each column
   */
  protected void initializeColumnSortStatus()
  {  
    sortingStatus = new int[getColumnNames().length];
    for (int i = 0; i < getColumnNames().length; i++)
    {                
      // 1: not sorted
      sortingStatus[i] = 1;
    }
  }
  
  /**
   * choose a comparator for each column by its type (1: number, 2: date, otherwise string)
   */
  protected void setColumnComparators()
  {
    // Builds one comparator per column, chosen by getColumnType: 1 is numeric, 2 is date, anything
    // else is string.
    columnComparator = new BaseComparator[getColumnNames().length];
    for (int columnIndex = 0; columnIndex < getColumnNames().length; columnIndex++)
    {
      if (getColumnType(columnIndex)== 1)
      {
        columnComparator[columnIndex] = new NumericComparator(columnIndex);
      }
      else if (getColumnType(columnIndex)== 2)
      {
        columnComparator[columnIndex] = new DateComparator(columnIndex);
      }
      else
      {
        // Returned keys are indexed by column, so the array needs at least as many entries as
        // there are columns.
        String[] columnKeys = getColumnKeysForDictionaryData();
        if (columnKeys == null)
        {
          columnComparator[columnIndex] = new StringComparator(columnIndex);
        }
        else
        {
          columnComparator[columnIndex] = 
            new StringComparator(columnIndex, columnKeys[columnIndex]);
        }        
      }
    }              
  }

  public int getColumnSortingStatus(int columnIndex)
  {    
    return sortingStatus[columnIndex];
  }

  /**
   * sorting the table
   */
  public void sort(int columnIndex, boolean newstate)
  {
    // Sorting the same column again only needs the sorted list reversed, which avoids a full
    // re-sort.
    if(columnIndex == sortedColumnIndex)
    {
      // already sorted for this column, just need to see if 
      // we have to reverse
      if (sortedColumnAscending != newstate)       
      {
        // the ordering is reverse, just reverse the list
        Collections.reverse(getAllItems());
      }
      else
      {
        // the column is already sorted - do nothing
        return;
      }
    }
    else
    {
      // the sorting is for another column, need resort
      columnComparator[columnIndex].setAscending(newstate);
      // This sorts the subclass list in place, so getDataAt sees the new order. The comparator
      // keeps the direction set just above.
      Collections.sort(getAllItems(), columnComparator[columnIndex]);
    }

    // Only the selected column may carry a sort mark, so every other column goes back to 1.
    for (int i = 0; i < sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }
    // set the ascending (2) / descending (3) status of the selected column.
    sortingStatus[columnIndex] = newstate == true ? 2 : 3;
  }

  /**
   * Must return the same list the rows are read from, since sorting reorders it in place.
   */
  protected abstract ArrayList getAllItems();

  protected String[] getColumnKeysForDictionaryData()
  {
    return null;
  }
  abstract class BaseComparator implements Comparator
  {
    protected int columnIndex;
    protected boolean ascending;
    
    public BaseComparator(int colIndex, boolean ascending)
    {
      this.columnIndex = colIndex;
      this.ascending = ascending;
    }
    
    public BaseComparator(int colIndex)
    {
      this(colIndex, true);
    }
    public void setAscending(boolean value)
    {
    	this.ascending = value;
    }
    
    public abstract int compare(Object o1, Object o2);     
  }
 
  class StringComparator extends BaseComparator
  {
    String columnKey;
    public StringComparator(int colIndex, boolean ascending)
    {
      super(colIndex, ascending);
    }
    
    public StringComparator(int colIndex, String key)
    {
      super(colIndex);
      this.columnKey = key;
    }
      
    public StringComparator(int colIndex)
    {
      super(colIndex);
    }

   /**
    * comparing the content of the table
    */
   public int compare(Object o1, Object o2)
   {
     // compare o1 o2 to get less than, equal to, or greater than
     String s1 = null;
     String s2 = null;
     // The branch is picked by the type of o1, and o2 is cast to the same type, so a list must
     // hold a single row type.
     if( o1 instanceof TxnOperation)
     {
       TxnOperation rdo1 = (TxnOperation)o1;
       TxnOperation rdo2 = (TxnOperation)o2;
       if (columnIndex == 0)
       {
         s1 = rdo1.operation;
         s2 = rdo2.operation;
       }
       else if (columnIndex == 1)
       {
         s1 = rdo1.tableOwner;
         s2 = rdo2.tableOwner;
       }
       else if (columnIndex == 2)
       {
         s1 = rdo1.tableName;
         s2 = rdo2.tableName;
       }
       else if (columnIndex == 3)
       {
         s1 = rdo1.undoSQL;
         s2 = rdo2.undoSQL;
       }
     }
     else if (o1 instanceof TabColumn)
     {
       TabColumn rdc1 = (TabColumn)o1;
       TabColumn rdc2 = (TabColumn)o2;
       if (columnIndex == 0)
       {
         s1 = rdc1.columnName;
         s2 = rdc2.columnName;
       }
       else if (columnIndex == 1)
       {
         s1 = rdc1.dataType;
         s2 = rdc2.dataType;
       }
     }
     else if (o1 instanceof TableObj)
     {
       TableObj rdt1 = (TableObj)o1;
       TableObj rdt2 = (TableObj)o2;
       if (columnIndex == 0)
       {
         s1 = rdt1.schemaName;
         s2 = rdt2.schemaName;
       }
       else if (columnIndex == 1)
       {
         s1 = rdt1.tableName;
         s2 = rdt2.tableName;
       }
     }
     else if (o1 instanceof TablespaceItem)
     {
       if (columnIndex == 0)
       {
         s1 = ((TablespaceItem)o1).name;
         s2 = ((TablespaceItem)o2).name;
       }
       else if (columnIndex == 2)
       {
         s1 = ((TablespaceItem)o1).status;
         s2 = ((TablespaceItem)o2).status;
       }
       else if (columnIndex == 3)
       {
         s1 = ((TablespaceItem)o1).contents;
         s2 = ((TablespaceItem)o2).contents;
       }
     }
     else if (o1 instanceof DatafileItem)
     {
       if (columnIndex == 0)
       {
         s1 = ((DatafileItem)o1).name;
         s2 = ((DatafileItem)o2).name;
       }
       else if (columnIndex == 2)
       {
         s1 = ((DatafileItem)o1).status;
         s2 = ((DatafileItem)o2).status;
       }
       else if (columnIndex == 3)
       {
         s1 = ((DatafileItem)o1).enabled;
         s2 = ((DatafileItem)o2).enabled;
       }
     }
     else if(o1 instanceof DictionaryData  && columnKey != null)
     {        
       DictionaryData dd1 = (DictionaryData)o1;
       DictionaryData dd2 = (DictionaryData)o2;
       s1 = (String) dd1.selectValue(null, columnKey);
       s2 = (String) dd2.selectValue(null, columnKey);
     }
     else 
     {
       // compare type is default string
       String[] sa1 = (String[]) o1;
       String[] sa2 = (String[]) o2;
        
       // Null cells compare as empty strings, so they come first in ascending order.
       if (sa1[columnIndex]==null)
       {
         s1 = "";
       }
       else
       {
         s1 = sa1[columnIndex];
       }
       if (sa2[columnIndex]==null)
       {
         s2 = "";
       }
       else
       {
         s2 = sa2[columnIndex];
       }
     }

     // Descending swaps the operands instead of negating the result, so a compareTo value of
     // Integer.MIN_VALUE cannot overflow.
     return ascending ? s1.compareTo(s2) : s2.compareTo(s1);
   }
  }  
 
  class NumericComparator extends BaseComparator
  {
    public NumericComparator(int colIndex, boolean ascending)
    {
      super(colIndex, ascending);
    }
    
    public NumericComparator(int colIndex)
    {
      super(colIndex);
    }
            
    
    /**
     * compares two rows by the numeric value of the column
     */
    public int compare(Object o1, Object o2)
    {
      // compare o1 o2 to get less than, equal to, or greater than
      String s1 = null;
      String s2 = null;
      BigDecimal n1 = null;
      BigDecimal n2 = null;
      if (o1 instanceof TablespaceItem)
      {
        // Item numbers become strings so all three row types go through the same BigDecimal parse
        // below.
        s1 = "" + ((TablespaceItem)o1).tsNum;
        s2 = "" + ((TablespaceItem)o2).tsNum;
      }
      else if (o1 instanceof DatafileItem)
      {
        s1 = "" + ((DatafileItem)o1).fileNum;
        s2 = "" + ((DatafileItem)o2).fileNum;
      }
      else
      {
        // otherwise the rows are string arrays
        String[] sa1 = (String[]) o1;
        String[] sa2 = (String[]) o2;
       
        s1 = sa1[columnIndex];
        s2 = sa2[columnIndex];
      }

      // robust to having number conversion exceptions: each value is parsed on its own.
      try
      {
        // doing the comparing from the trimmed strings
        n1 = new BigDecimal(s1.trim());
      }
      catch(NumberFormatException numEx)
      {
        m_logger.error("DatabaseObjectsDataSource NumberFormatException:" + numEx.getMessage());
      }
      try
      {
        n2 = new BigDecimal(s2.trim());
      }
      catch(NumberFormatException numEx)
      {
        m_logger.error("DatabaseObjectsDataSource NumberFormatException:" + numEx.getMessage());
      }
      if (n1 == null && n2 == null)
        return 0;
      // A null value ranks below any number. For "12" against "abc", ascending returns 1, so the
      // row that did not parse sorts first; descending puts it last.
      return ascending ? n1!=null && n2!=null?n1.compareTo(n2):n1==null?-1:1 
        : n2!=null && n1!=null?n2.compareTo(n1):n2==null?-1:1;
    }
  }

  class DateComparator extends BaseComparator
  {
    public DateComparator(int colIndex, boolean ascending)
    {
      super(colIndex, ascending);
    }
    
    public DateComparator(int colIndex)
    {
      super(colIndex);
    }
    
    /**
     * compares two rows by the date value of the column
     */
    public int compare(Object o1, Object o2)
    {
      // compare o1 o2 to get less than, equal to, or greater than
      
       // the rows are string arrays
       String[] sa1 = (String[]) o1;
       String[] sa2 = (String[]) o2;

       String s1 = sa1[columnIndex];
       String s2 = sa2[columnIndex];

       // Cells must be in yyyy-[m]m-[d]d form. Any other text, or null, makes Date.valueOf throw
       // IllegalArgumentException and the sort stops.
       Date dt1 = Date.valueOf(s1);
       Date dt2 = Date.valueOf(s2);
       
       return ascending ? dt1.compareTo(dt2) : dt2.compareTo(dt1);
     }
  }
}
