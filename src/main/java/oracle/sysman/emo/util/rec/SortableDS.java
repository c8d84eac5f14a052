package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * A read-only table that holds its own rows (RowWrapper) and shows them itself, sortable by any
 * column as its column types say: 1 numeric, 2 date, else text. Sorting works as in
 * RmanDataSource.
 */
abstract class SortableDS extends SimpleTableUIDataSource
{
  private DateFormat m_df = null;
  private int[] m_sortingStatus = null;
  private BaseComparator[] m_comparators = null;
  private int m_sortedColumnIndex = -1;
  private boolean m_sortedColumnAscending = true;

  /** The rows, which sort() orders in place. */
  protected abstract Vector getRowsRef();

  public abstract int[] getColumnTypes();

  protected void setDateFormat(DateFormat df)
  {
    m_df = df;
  }

  /** Marks every column unsorted and sets each column's comparator. */
  protected void initSort()
  {
    int[] types = getColumnTypes();
    m_sortingStatus = new int[types.length];
    m_comparators = new BaseComparator[types.length];
    for (int i = 0; i < types.length; i++)
    {
      m_sortingStatus[i] = 1;
      if (types[i] == 1)
        m_comparators[i] = new NumericComparator(i);
      else if (types[i] == 2)
        m_comparators[i] = new DateComparator(i, m_df);
      else
        m_comparators[i] = new StringComparator(i);
    }
  }

  /** 1 when unsorted or before initSort, 2 ascending, 3 descending. */
  public int getColumnSortingStatus(int columnIndex)
  {
    return (m_sortingStatus == null) ? 1 : m_sortingStatus[columnIndex];
  }

  public void sort(int columnIndex, boolean ascending)
  {
    if (m_comparators == null)
      return;
    if (columnIndex == m_sortedColumnIndex)
    {
      if (m_sortedColumnAscending == ascending)
        return;
      Collections.reverse(getRowsRef());
    }
    else
    {
      m_comparators[columnIndex].setAscending(ascending);
      Collections.sort(getRowsRef(), m_comparators[columnIndex]);
    }
    m_sortedColumnIndex = columnIndex;
    m_sortedColumnAscending = ascending;
    for (int i = 0; i < m_sortingStatus.length; i++)
      m_sortingStatus[i] = 1;
    m_sortingStatus[columnIndex] = ascending ? 2 : 3;
  }
}
