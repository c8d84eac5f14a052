/*
 * A read-only table model over baseline rows. Each row is an Object[6] holding the baseline ID,
 * name, begin snapshot ID, begin capture time, end snapshot ID and end capture time. It keeps the
 * caller's list, not a copy, so sort reorders the caller's list and records the direction in
 * sortingStatus. removeBaseline moves a row to a side list, and restoreBaselines moves every such
 * row back and re-sorts by ID. The static accessors decode the row layout for other classes such
 * as BaselinesBean.
 */
package oracle.sysman.emo.adm.instance.swrf;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 *  This class is the data source for baselines.
 */

public class BaselinesDataSource extends AbstractTwoDDataSource
{
  /**
   * One type code per column, returned by getColumnType. The array's length is the column count.
   */
  private int[] columnTypes = new int[] {
      100,
      0,
      1,
      0,
      1,
      0 };
   /**
    * Starts with every column unsorted. The constructor's sort marks column 0 ascending whenever a
    * list is given.
    */
   private int[]    sortingStatus = new int[]    {
      1,
      1,
      1,
      1,
      1,
      1 };
   /**
    * Resource keys translated into headers by getColumnNames.
    */
   private String[] columnNames   = new String[] {
      "BASELINE_ID",
      "NAME",
      "BEGIN_SNAP_ID",
      "BEGIN_SNAP_CAPTURE_TIME",
      "END_SNAP_ID",
      "END_SNAP_CAPTURE_TIME" };

   private ArrayList m_objects;
   /**
    * Rows taken out by removeBaseline, kept so that restoreBaselines can put them back.
    */
   private ArrayList m_removedList = new ArrayList();

   public BaselinesDataSource(ArrayList objs) {

      // The list is stored as given, so sorting here reorders the caller's list too. A null list
      // skips sorting, and getRowCount then returns 0.
      m_objects = objs;

      if (objs != null) {
         sort(0, true);
      }
   }

   public void setObjects(ArrayList objs)
   {
      // The new list is taken in its given order. sortingStatus and m_removedList are left as they
      // were.
      m_objects = objs;
   }

   public int getColumnCount()
   {
      return columnTypes.length;
   }

   public int getColumnType(int columnIndex)
   {
      return columnTypes[columnIndex];
   }

   public String[] getColumnNames() {
      ResourceBundle rb =
         ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      String newcol[] = new String[columnNames.length];
      for(int i=0; i< columnNames.length; i++)
      {
         // An empty key gives an empty header instead of a bundle lookup.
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
      return m_objects == null ? 0 : m_objects.size();
   }

   public Object getDataAt(int rowIndex, int columnIndex)
   {
      // The capture times in columns 3 and 5 are returned as locale-formatted strings. IDs and
      // names are returned as stored.
      if(columnIndex == 3 || columnIndex == 5) {
         DateFormat formatter = DateFormat.getDateTimeInstance (
            DateFormat.MEDIUM,DateFormat.MEDIUM,getLocale() );
         return formatter.format((Timestamp)getObjectAt(rowIndex)[columnIndex]);
      }

      return getObjectAt(rowIndex)[columnIndex];
   }

   public Object[] getObjectAt(int row)
   {
      return (Object[])m_objects.get(row);
   }

   public boolean isReadOnly(int rowIndex, int columnIndex)
   {
      return true;
   }

   /**
    * Removes the first row whose ID equals baseID and keeps it in m_removedList. If no ID matches,
    * nothing changes.
    */
   public void removeBaseline(int baseID)
   {
      for (int i=0; i<m_objects.size(); i++)
      {
         if(getBaselineID(getObjectAt(i)).intValue() == baseID)
         {
            m_removedList.add(m_objects.get(i));
            m_objects.remove(i);
            // Stops after the first match, because removing a row shifts the indexes of the rows
            // after it.
            break;
         }
      }
   }

   public void restoreBaselines()
   {
      while (!m_removedList.isEmpty())
      {
         m_objects.add(m_removedList.get(0));
         m_removedList.remove(0);
      }
      // Restored rows are appended at the end, so re-sorting by ID puts them back in order.
      sort(0, true);
   }

   public void sort(int columnIndex, boolean ascending)
   {
      Collections.sort(m_objects, new RowComparator(columnIndex, ascending));

      // 1 = unsorted, 2 = ascending, 3 = descending
      for (int i = 0; i <sortingStatus.length; i++)
         sortingStatus[i] = 1;

      // For example, sort(3, false) leaves sortingStatus as {1, 1, 1, 3, 1, 1}.
      sortingStatus[columnIndex] = ascending ?
         2 :
         3;
   }

   /**
    * Static accessors for the row layout: 0 ID, 1 name, 2 begin snapshot ID, 3 begin time, 4 end
    * snapshot ID, 5 end time.
    */
   public static Integer getBaselineID(Object[] o)
   {
      return ((Integer)o[0]);
   }

   public static String getBaselineName(Object[] o)
   {
      return ((String)o[1]);
   }

   public static Integer getBeginSnapID(Object[] o)
   {
      return ((Integer)o[2]);
   }

   public static Integer getEndSnapID(Object[] o)
   {
      return ((Integer)o[4]);
   }

   public static Timestamp getBeginCaptureTime(Object[] o)
   {
      return ((Timestamp)o[3]);
   }

   public static Timestamp getEndCaptureTime(Object[] o)
   {
      return ((Timestamp)o[5]);
   }

   /**
    * Orders rows by one column. Descending order swaps the operands.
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
         return ((c.columnIndex == columnIndex) && (c.ascending == ascending));
      }

      public int compare(Object o1, Object o2)
      {
         Object[] col1 = (Object[])o1;
         Object[] col2 = (Object[])o2;


         Object s1;
         Object s2;


         // Each branch casts the cell to the type stored in that column. Any other index is read
         // uncast and compared as a String below.
         if(columnIndex == 0)
         {
            s1 = (Integer)col1[0];
            s2 = (Integer)col2[0];
         }
         else if(columnIndex == 1)
         {
            s1 = (String)col1[1];
            s2 = (String)col2[1];
         }
         else if(columnIndex == 2)
         {
            s1 = (Integer)col1[2];
            s2 = (Integer)col2[2];
         }
         else if(columnIndex == 3)
         {
            s1 = (Timestamp)col1[3];
            s2 = (Timestamp)col2[3];
         }
         else if(columnIndex == 4)
         {
            s1 = (Integer)col1[4];
            s2 = (Integer)col2[4];
         }
         else if(columnIndex == 5)
         {
            s1 = (Timestamp)col1[5];
            s2 = (Timestamp)col2[5];
         }
         else
         {
            s1 = col1[columnIndex];
            s2 = col2[columnIndex];
         }

         // Snapshot and baseline IDs compare numerically, so ID 9 sorts before ID 10, unlike the
         // string comparison.
         if((columnIndex == 0) ||
            (columnIndex == 2) ||
            (columnIndex == 4))
         {
            if(ascending)
               return ((Integer)s1).compareTo((Integer)s2);
            else
               return ((Integer)s2).compareTo((Integer)s1);
         }
         else if((columnIndex == 3) ||
            (columnIndex == 5))
         {
            if(ascending)
               return ((Timestamp)s1).compareTo((Timestamp)s2);
            else
               return ((Timestamp)s2).compareTo((Timestamp)s1);
         }
         else
         {
           if(ascending)
              return ((String)s1).compareTo((String)s2);
           else
              return ((String)s2).compareTo((String)s1);
           }
         }
   }
}
