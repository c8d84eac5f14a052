/*
 * Orders snapshot rows (Object[]) by one column, ascending or descending, for Collections.sort.
 * Columns 0 and 1 compare as Integer, 2 and 5 as Timestamp, and every other index as String.
 */
package oracle.sysman.emo.adm.instance.swrf;

import java.sql.Timestamp;
import java.util.Comparator;

/**
 * Compares snapshot rows (Object[]) by a single column.
 */
public class SnapshotsComparator implements Comparator
{
  private   int     columnIndex;  // the column to sort by
  private   boolean ascending;    // whether the sorting is in ascending or descending order


  public SnapshotsComparator ( int columnIndex,
                               boolean ascending )
  {
    this.columnIndex = columnIndex;
    this.ascending   = ascending;
  }

  public boolean equals(Object obj)
  {
    if( ! (obj instanceof SnapshotsComparator) )
        return false;
    SnapshotsComparator c = (SnapshotsComparator) obj;
    // Two comparators are equal only when both column and direction match.
    return (c.columnIndex == this.columnIndex) && (c.ascending == this.ascending);
  }

  public int compare(Object o1, Object o2)
  {
    Object[] col1 = (Object[]) o1;
    Object[] col2 = (Object[]) o2;

    Object s1;
    Object s2;

    // The casts throw ClassCastException as soon as a cell holds the wrong type; an index past 5
    // is read uncast and then compared as a String.
    if (columnIndex == 0)
    {
      s1 = (Integer) col1[0];
      s2 = (Integer) col2[0];
    }
    else if (columnIndex == 1)
    {
      s1 = (Integer) col1[1];
      s2 = (Integer) col2[1];
    }
    else if (columnIndex == 2)
    {
      s1 = (Timestamp) col1[2];
      s2 = (Timestamp) col2[2];
    }
    else if (columnIndex == 3)
    {
      s1 = (String) col1[3];
      s2 = (String) col2[3];
    }
    else if (columnIndex == 4)
    {
      s1 = (String) col1[4];
      s2 = (String) col2[4];
    }
    else if (columnIndex == 5)
    {
      s1 = (Timestamp) col1[5];
      s2 = (Timestamp) col2[5];
    }
    else
    {
      s1 = col1[columnIndex];
      s2 = col2[columnIndex];
    }

    if(columnIndex == 0 || columnIndex == 1)
    {
      // Descending just swaps the operands: for IDs 3 and 7, ascending returns a negative value
      // and descending a positive one.
      if(ascending)
        return ((Integer) s1).compareTo((Integer) s2);
      else
        return ((Integer) s2).compareTo((Integer) s1);
    }
    else if(columnIndex == 2 || columnIndex == 5)
    {
        if(ascending)
          return ((Timestamp) s1).compareTo((Timestamp)s2);
        else
          return ((Timestamp) s2).compareTo((Timestamp)s1);
    }

    // Columns 3 and 4 compare with String's natural, case-sensitive order.
    if(ascending)
       return ((String) s1).compareTo((String)s2);
    else
       return ((String) s2).compareTo((String)s1);
    }
}
