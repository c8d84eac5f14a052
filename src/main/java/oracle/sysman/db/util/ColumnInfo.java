package oracle.sysman.db.util;

import java.util.Comparator;

/**
 * What a GenDataObjectList knows of one of its columns: the header label, the comparator
 * that sorts by it (null: not sortable), and the direction of its first sort.
 */
public class ColumnInfo
{
  String label;
  Comparator comparator;
  boolean ascending;

  public ColumnInfo(String label, Comparator comparator, boolean ascending)
  {
    this.label = label;
    this.comparator = comparator;
    this.ascending = ascending;
  }
}
