/*
 * Holds parameter history rows as a sortable, read-only table with three columns: time, old value
 * and new value. Each row is a String[3]. The constructor sorts the given list in place by the
 * time text, descending. sort later reorders the same list with a RowComparator and records which
 * column is sorted and in which direction. Column headings are resolved through the message bundle
 * on every call.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.InitParametersMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class InitParamHistoryDS extends AbstractTwoDDataSource
{
   private int[] columnTypes = { 0, //Time
                     0,   // old value
                     0};  // new value 
  
   /**
    * Per-column sort state: sort sets 2 for an ascending column, 3 for a descending one, and 1 for
    * every other column.
    */
   private int[] sortingStatus = { 1,
                     1,
                     1
   };
   
   /**
    * These are bundle keys, not display text; getColumnNames translates them.
    */
   private String[] columnNames = {"TIME",
                                   "OLD_VALUE",
                                   "NEW_VALUE"};



   /**
    * The list passed in is kept and sorted in place, so the caller's list changes order as well.
    */
   private ArrayList m_objects;

   public InitParamHistoryDS(ArrayList objs)
   {
      m_objects = objs;
      // Sorting happens before any other call, so rows start ordered by the time text, descending.
      sort(0,false);
   }

   public void setObjects(ArrayList objs)
   {
      // Replaces the rows without sorting, so the new list keeps the order it arrived in while
      // sortingStatus still describes the earlier sort.
      m_objects=objs;
   }

   public int getColumnCount()
   {
      return columnTypes.length;
   }

   public int getColumnType(int columnIndex)
   {
      return columnTypes[columnIndex];
   }

   public String[] getColumnNames()
   {
      ResourceBundle rb = ResourceBundle.getBundle(InitParametersMsg.class.getName(), getLocale());
                     
      String newcol[] = new String[columnNames.length];
      for (int i=0;i<columnNames.length;i++)
      {
          if(columnNames[i].equals(""))
             newcol[i] = "";
          else
             newcol[i] = rb.getString(columnNames[i]);  
      }
      return newcol; 
   }

   public int getColumnSortingStatus(int columnIndex)
   {
      return sortingStatus[columnIndex];
   }

   public int getRowCount()
   {
      return m_objects.size();
   }

   public Object getDataAt(int rowIndex, int columnIndex)
   {
      if (columnIndex == 0)
      {
         // Each call returns a new String copied from the row's entry for that column.
         return new String(((String[])m_objects.get(rowIndex))[0]);
      }
      if (columnIndex == 1)
      {
         return new String(((String[])m_objects.get(rowIndex))[1]);
      }
      if( columnIndex == 2)
      {
         return new String(((String[])m_objects.get(rowIndex))[2]);
      }
      // else
      return new String(((String[])m_objects.get(rowIndex))[columnIndex]);
   }

   public String[] getObjectAt(int row)
   {
      return (String[])m_objects.get(row);
   }
   public boolean isReadOnly(int rowIndex, int columnIndex)
   {
      return true;
   }
   /**
    * Orders String[] rows by one column using String.compareTo, so values compare as text and "10"
    * sorts before "9".
    */
   class RowComparator implements Comparator
   {
      private int columnIndex;
      private boolean ascending;
      public RowComparator(int columnIndex, boolean ascending)
      {
         this.columnIndex = columnIndex;
         this.ascending = ascending;
      }
      public boolean equals(Object obj)
      {
         if (!(obj instanceof RowComparator))
            return false;
         RowComparator c = (RowComparator)obj;
         return(c.columnIndex == columnIndex && c.ascending == ascending);
      }
      public int compare(Object o1,Object o2)
      {
         String[] col1 = (String[])o1;
         String[] col2 = (String[])o2;

         String s1 = null;
         String s2 = null;

         if (columnIndex == 0)
         {
            s1 = col1[0];
            s2 = col2[0];
         }
         else if (columnIndex == 1)
         {
            s1 = col1[1];
            s2 = col2[1];
         }
         else if (columnIndex == 2)
         {
            s1 = col1[2];
            s2 = col2[2];
         }
         else
         {
            s1 = col1[columnIndex];
            s2 = col2[columnIndex];
         }
         // Descending order swaps the operands instead of negating the result.
         if (ascending)
            return s1.compareTo(s2);
         // else
         return s2.compareTo(s1);
      }
   }

   public void sort(int columnIndex, boolean ascending)
   {
      Collections.sort(m_objects, new RowComparator(columnIndex, ascending));
      // Every column is reset before the sorted one is marked, so at most one column shows a
      // direction; sort(0,false) leaves {3,1,1}.
      for (int i = 0; i < sortingStatus.length; i++)
      {
         sortingStatus[i]=1;
      }
      sortingStatus[columnIndex] = (ascending?2:3);
   }
}
