package oracle.sysman.emo.adm.instance.rsrcutil;

import java.util.Comparator;

/**
 * Orders ColumnComparison rows by the column at one index, ascending or descending.
 */
public abstract class BaseComparator implements Comparator
{
  protected int objectIndex;
  protected boolean ascending;

  public BaseComparator(int objectIndex, boolean ascending)
  {
    this.objectIndex = objectIndex;
    this.ascending = ascending;
  }

  public void setAscending(boolean ascending)
  {
    this.ascending = ascending;
  }
}
