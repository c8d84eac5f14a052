package oracle.sysman.db.rprt;

import java.util.Comparator;

/**
 * Orders the rows of a report table by one column, ascending or descending; the subclasses
 * say how the column's values compare.
 */
public abstract class BaseComparator implements Comparator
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
