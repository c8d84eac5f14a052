/*
 * Orders String-array rows by one column, as a comparator for sorting report tables.
 */
package oracle.sysman.db.rprt;

public class StringComparator extends BaseComparator 
{

  public StringComparator(int columnIndex, boolean ascending)
  {
    super(columnIndex, ascending);
  }

  public StringComparator(int columnIndex)
  {
    super(columnIndex);
  }

  public int compare(Object arg1, Object arg2)
  {
    String[]    o1 = (String[])arg1;
    String[]    o2 = (String[])arg2;

    String value1 = o1[columnIndex];
    String value2 = o2[columnIndex];

    // check validity 
    if ((value1 == null) || (value1.trim()).length() == 0 || (value1.trim()).equals("null"))
      value1="";
    if ((value2 == null) || (value2.trim()).length() == 0 || (value2.trim()).equals("null"))
      value2=""; 
 
    // Null, blank and literal null cells count as empty and sort first ascending; descending swaps
    // the operands.
    if (ascending)
      return value1.compareTo(value2);
    else
      return value2.compareTo(value1);
  }


}
