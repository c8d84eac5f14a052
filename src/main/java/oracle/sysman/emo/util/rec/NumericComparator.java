/*
 * Orders RowWrapper rows by the numeric value of one column, parsing its trimmed text as a
 * BigDecimal and counting null or unparsable text as zero. Descending order swaps the operands.
 * For example, "10" and " 9 " sort 9 before 10 ascending, where a string compare would not, and
 * "2.0" ties with "2".
 */
package oracle.sysman.emo.util.rec;

import java.math.BigDecimal;

class NumericComparator extends BaseComparator
{
  public NumericComparator(int columnIndex, boolean ascending)
  {
    super(columnIndex, ascending);
  }

  public NumericComparator(int columnIndex)
  {
    super(columnIndex);
  }

  public int compare(Object o1, Object o2)
  {
    String s1 = ((RowWrapper) o1).getColumnDataAt(columnIndex);
    String s2 = ((RowWrapper) o2).getColumnDataAt(columnIndex);

    if (s1 == null)
      s1 = "0";
    if (s2 == null)
      s2 = "0";

    BigDecimal n1 = null;
    BigDecimal n2 = null;

    try
    {
      n1 = new BigDecimal(s1.trim());
    }
    catch (NumberFormatException e)
    {
      n1 = new BigDecimal(0.0); // treat as 0.0
    }

    try
    {
      n2 = new BigDecimal(s2.trim());
    }
    catch (NumberFormatException e)
    {
      n2 = new BigDecimal(0.0); // treat as 0.0
    }

    if (ascending)
    {
      if (n1 != null && n2 != null)
        return n1.compareTo(n2);
      else
        return (n1 == null) ? -1 : 1;
    }
    else // descending
    {
      if (n2 != null && n1 != null)
        return n2.compareTo(n1);
      else
        return (n2 == null) ? -1 : 1;
    }
  }
} // NumericComparator
