package oracle.sysman.emo.adm.showdep;

import java.util.Comparator;

/**
 * Orders the rows (DependUIDSCell[]) of a DependUIDS by one column, ascending or descending.
 */
public abstract class DependUIDSComparatorBase implements Comparator
{
  protected int columnIndex;
  protected boolean ascending;

  public DependUIDSComparatorBase(int columnIndex, boolean ascending)
  {
    this.columnIndex = columnIndex;
    this.ascending = ascending;
  }

  public DependUIDSComparatorBase(int columnIndex)
  {
    this(columnIndex, true);
  }

  public void setAscending(boolean ascending)
  {
    this.ascending = ascending;
  }
}
