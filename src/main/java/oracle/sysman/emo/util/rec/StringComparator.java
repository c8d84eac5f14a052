package oracle.sysman.emo.util.rec;

/**
 * Compares one column as text; a null cell sorts as empty text.
 */
class StringComparator extends BaseComparator
{
  public StringComparator(int columnIndex)
  {
    super(columnIndex);
  }

  public int compare(Object o1, Object o2)
  {
    String s1 = ((RowWrapper) o1).getColumnDataAt(columnIndex);
    String s2 = ((RowWrapper) o2).getColumnDataAt(columnIndex);
    if (s1 == null)
      s1 = "";
    if (s2 == null)
      s2 = "";
    return ascending ? s1.compareTo(s2) : s2.compareTo(s1);
  }
}
