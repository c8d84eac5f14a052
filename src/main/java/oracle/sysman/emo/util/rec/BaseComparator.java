package oracle.sysman.emo.util.rec;

import java.util.Comparator;

/**
 * Orders RowWrapper rows by the text of one column, ascending or descending.
 */
abstract class BaseComparator implements Comparator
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

  public void setAscending(boolean ascending)
  {
    this.ascending = ascending;
  }
}
