package oracle.sysman.emo.util.shrinkAdv;

import java.util.Comparator;

/**
 * Orders the rows (ShrinkAdvUIDCell[]) of a ShrinkAdvUID by one column, ascending or descending.
 */
public abstract class ShrinkAdvUIDComparatorBase implements Comparator
{
  protected int columnIndex;
  protected boolean ascending;

  public ShrinkAdvUIDComparatorBase(int columnIndex, boolean ascending)
  {
    this.columnIndex = columnIndex;
    this.ascending = ascending;
  }

  public ShrinkAdvUIDComparatorBase(int columnIndex)
  {
    this(columnIndex, true);
  }

  public void setAscending(boolean ascending)
  {
    this.ascending = ascending;
  }
}
