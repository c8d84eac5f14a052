/*
 * Two-column table over a list of schema names. Column 0 returns the name as stored and column 1
 * returns it passed through FlashbackObject.addQuoteIfNecessary. sort orders the list in place by
 * string comparison and records a status per column. setSchemaNames uses that status to reapply
 * the last sort to a new list. The list is kept by reference, so sort and setDataAt change the
 * caller's list.
 */
package oracle.sysman.emo.util.rec.ftb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class SchemaDataSource extends AbstractTwoDDataSource
{

  /**
   * Kept by reference rather than copied; each row is one String.
   */
  private ArrayList m_schemaNames;

  private static final int    []s_columnTypes = new int[]
                                                {
                                                  0,
        105};

  private static final String []s_columnNames = new String[]{"Schema",""};

  /**
   * Index of the column whose value is passed through addQuoteIfNecessary.
   */
  private static short VALUE_COL = 1;



  public SchemaDataSource(ArrayList schemaNames)
  {
    this.m_schemaNames = schemaNames;
  }

  /**
   * Unlike the constructor, this re-sorts the new list so it follows the order last chosen by the
   * user.
   */
  public void  setSchemaNames(ArrayList schemaNames)
  {
    this.m_schemaNames = schemaNames;
    resort();
  }


  public int getColumnCount()
  {
    return 2;
  }
  public int getColumnType(int columnIndex)
   {
     return s_columnTypes[columnIndex];
   }
  public String[] getColumnNames()
   {
     return s_columnNames;
   }
   // sorting status per column: 1 = none, 2 = ascending, 3 = descending
   private int []sortingStatus = new int[] { 1, 1 };
   public int getColumnSortingStatus(int columnIndex)
   {
     return sortingStatus[columnIndex];
   }
   public int getRowCount()
   {
     return this.m_schemaNames.size();
   }
   public Object getDataAt(int rowIndex, int columnIndex)
   {
     String schema= (String)m_schemaNames.get(rowIndex);
     // Example: for row 0, column 0 gives the stored name and column 1 gives addQuoteIfNecessary
     // of that same name.
     if(columnIndex== VALUE_COL)
       schema= FlashbackObject.addQuoteIfNecessary(schema);
     return schema;
   }

   public void setDataAt(int rowIndex, int columnIndex,
                         Object obj)
   {
     // Replaces the row's name whatever the column, yet isReadOnly reports every cell as
     // read-only.
     m_schemaNames.set(rowIndex, obj);
   }

   public boolean isReadOnly(int rowIndex, int columnIndex)
   {
     return true;
   }


   // Inner class to allow rows to be compared
   class RowComparator implements Comparator
   {
     private int columnIndex;
     private boolean ascending;


     public RowComparator(int columnIndex, boolean ascending)
     {
       this.columnIndex = columnIndex;
       this.ascending = ascending;
     }

     public int compare(Object o1, Object o2)
     {

       String schema1= (String)o1;
       String schema2= (String)o2;
       // Descending order swaps the operands instead of negating the result.
       if(ascending)
         return schema1.compareTo(schema2);
       else
         return schema2.compareTo(schema1);
     }

     public boolean equals(Object obj)
     {
       if (obj instanceof RowComparator)
       {
         RowComparator c = (RowComparator)obj;
         return (c.columnIndex == this.columnIndex && c.ascending == this.ascending);
       }
       else
       {
         return false;
       }

     }
   }


   /**
    * After sorting, every status is reset to 1 and only the sorted column is marked, so sort(1,
    * false) leaves the statuses {1, 3}.
    */
   public void sort(int columnIndex, boolean ascending)
   {
     Collections.sort(m_schemaNames, new RowComparator(columnIndex, ascending));

     for (int i = 0; i < sortingStatus.length; i++)
     {
         sortingStatus[i] = 1;
     }
     sortingStatus[columnIndex] = ascending ? 2 : 3;

   }
   /**
    * At most one column is marked after sort, so the first non-1 status is the one to reapply; if
    * none is marked, the list stays in the order given.
    */
   private void resort()
   {
     for (int i = 0; i < this.sortingStatus.length; i++)
     {
       if(this.sortingStatus[i]!=1)
       {
         sort(i, this.sortingStatus[i]==2);
         break;
       }
     }
   }


}
