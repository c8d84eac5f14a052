package oracle.sysman.emo.util.reorg;

import java.util.Comparator;

/**
 * Orders the rows (ReorgUIDSCell[]) of a ReorgUIDS by one column, ascending or descending.
 */
public abstract class ReorgUIDSComparatorBase implements Comparator
{
  protected int columnIndex;
  protected boolean ascending;

  public ReorgUIDSComparatorBase(int columnIndex, boolean ascending)
  {
    this.columnIndex = columnIndex;
    this.ascending = ascending;
  }

  public ReorgUIDSComparatorBase(int columnIndex)
  {
    this(columnIndex, true);
  }

  public void setAscending(boolean ascending)
  {
    this.ascending = ascending;
  }
}
