package oracle.sysman.emo.util.stgAdv;

import java.util.Comparator;

/**
 * Orders the problem objects of the storage advisor by one column, ascending or descending.
 */
public abstract class ComparatorBase implements Comparator
{
  protected int columnIndex;
  protected boolean ascending;

  public ComparatorBase(int columnIndex, boolean ascending)
  {
    this.columnIndex = columnIndex;
    this.ascending = ascending;
  }

  public ComparatorBase(int columnIndex)
  {
    this(columnIndex, true);
  }

  public void setAscending(boolean ascending)
  {
    this.ascending = ascending;
  }
}
