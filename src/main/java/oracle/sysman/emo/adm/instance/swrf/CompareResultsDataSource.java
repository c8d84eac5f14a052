/*
 * Table model over a list of nine-slot Object rows for the compare results page. Slot 0 is a name
 * String and the other slots are read as Doubles. Column indices differ from row slots: the name
 * column reads slot 0, while any other column c reads slot c minus 2, both when displaying and
 * when sorting. Rows are sorted by name ascending at construction, and a per-column sorting status
 * is kept here for the table to read.
 */
package oracle.sysman.emo.adm.instance.swrf;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Table Model for the compare results page
 *
 */
public class CompareResultsDataSource extends AbstractTwoDDataSource
{
  public static final int COLUMN_NAME = 0;
  public static final int COLUMN_FIRST_VALUE = 1;
  public static final int COLUMN_SECOND_VALUE = 2;
  public static final int COLUMN_FIRST_PER_SEC = 3;
  public static final int COLUMN_SECOND_PER_SEC = 4;
  public static final int COLUMN_FIRST_PER_TRANS = 5;
  public static final int COLUMN_SECOND_PER_TRANS = 6;
  public static final int COLUMN_RATIO_PER_SEC = 7;
  public static final int COLUMN_RATIO_PER_TRANS = 8;
  public static final int SIZE = 9;

  private int[] columnTypes = {
                               COLUMN_NAME,
                               103,
                               103,
                               1,
                               1,
                               1,
                               1,
                               1,
                               1
  };

  /**
   * sort rewrites these codes: 0 for columns 1 and 2, 1 for the rest, then 2 or 3 on the sorted
   * column for ascending or descending.
   */
  private int[] sortingStatus =
  { 1,        // For the metrics Name.
    0,
    0,
    1,        // For the remaining metrics columns
    1,
    1,
    1,
    1,
    1};


  /**
   * Each entry is a resource key looked up by getColumnNames; an empty entry yields an empty
   * header.
   */
  private String[] columnNames =
  { "NAME",
    "FIRST_TIMELINE_RATIO",
    "SECOND_TIMELINE_RATIO",
    "FIRST_TIMELINE_VALUE",
    "SECOND_TIMELINE_VALUE",
    "FIRST_TIMELINE_RATE_PS",
    "SECOND_TIMELINE_RATE_PS",
    "FIRST_TIMELINE_RATE_PT",
    "SECOND_TIMELINE_RATE_PT"
  };

  private ArrayList m_objects;

  public CompareResultsDataSource(ArrayList objs)
  {
    m_objects = objs;
    // A null list is left unsorted because Collections.sort cannot take one.
    if (objs != null) sort(COLUMN_NAME, true);
  }

  /**
   * Unlike the constructor, this does not sort, so the new list keeps its own order and the
   * sorting status may no longer match it.
   */
  public void setObjects(ArrayList objs)
  {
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

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                        getLocale());
    String[] newcol = new String[columnNames.length];
    for (int i = 0; i < columnNames.length; i++)
    {
      if (columnNames[i].equals("")) newcol[i] = "";
      else newcol[i] = rb.getString(columnNames[i]);
    }
    return newcol;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    // A null list reads as an empty table.
    return ((m_objects == null) ? 0 : m_objects.size());
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == COLUMN_NAME)
      return getObjectAt(rowIndex)[columnIndex];
    // Numeric cells always show exactly two decimals; for example, 1234.5 becomes 1,234.50 in an
    // English locale.
    NumberFormat nf = NumberFormat.getInstance(getLocale());
    nf.setMaximumFractionDigits(2);
    nf.setMinimumFractionDigits(2);
    // value columns are displayed two positions after their place in the row data
    return nf.format(getObjectAt(rowIndex)[columnIndex-2]);
  }

  public Object[] getObjectAt(int row)
  {
    return (Object[]) m_objects.get(row);
  }

  public void sort(int columnIndex, boolean ascending)
  {
    // Sorts the list in place, so the ArrayList passed to the constructor or to setObjects is
    // itself reordered.
    Collections.sort(m_objects, new RowComparator(columnIndex, ascending));
    for (int i = 0; i < sortingStatus.length; i++)
    {
      if (i != COLUMN_FIRST_VALUE && i != COLUMN_SECOND_VALUE)
        sortingStatus[i] = 1;
      else sortingStatus[i] = 0;
    }
    // Set after the reset loop so the sorted column keeps its ascending or descending code.
    sortingStatus[columnIndex] =
      ascending ? 2 : 3;
  }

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
      if (!(obj instanceof RowComparator)) return false;
      RowComparator c = (RowComparator) obj;
      return c.columnIndex == columnIndex && c.ascending == ascending;
    }

    public int compare(Object o1, Object o2)
    {
      Object[] col1 = (Object[]) o1;
      Object[] col2 = (Object[]) o2;

      Object s1, s2;
      // The name column compares Strings, while the others compare the Doubles at slot c minus 2,
      // the same slots getDataAt shows. For a descending sort the operands are swapped.
      if (columnIndex == COLUMN_NAME)
      {
        s1 = (String) col1[columnIndex];
        s2 = (String) col2[columnIndex];
        if (ascending)
          return ((String) s1).compareTo((String) s2);
        return ((String) s2).compareTo((String) s1);
      }
      else
      {
        s1 = (Double)col1[columnIndex-2];
        s2 = (Double)col2[columnIndex-2];
        if (ascending)
          return ((Double) s1).compareTo((Double) s2);
        return ((Double) s2).compareTo((Double) s1);
      }
    }
  }

}
