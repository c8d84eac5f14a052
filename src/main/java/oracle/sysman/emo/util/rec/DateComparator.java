/*
 * Orders RowWrapper rows by parsing one column's text as a date, so that tables can be sorted by
 * date columns.
 */
package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.Date;

class DateComparator extends BaseComparator {
  protected DateFormat df = null;
  /*
   * Constructs a comparator for comparing the column columnIndex. DateFormat df is
   * needed to interpret the date.
   */
  public DateComparator (int columnIndex, boolean ascending, DateFormat df) {
    super(columnIndex, ascending);
    // A null format falls back to the default locale's date-time format.
    if (df==null) {
      this.df = DateFormat.getDateTimeInstance();
    }
    else{
      this.df = df;
    }
  }

  public DateComparator(int columnIndex,DateFormat df){
    super(columnIndex);
    if (df==null) {
      this.df = DateFormat.getDateTimeInstance();
    }
    else{
      this.df = df;
    }
  }

  public int compare(Object o1, Object o2) {
    String value1 = ( (RowWrapper) o1).getColumnDataAt(columnIndex);
    String value2 = ( (RowWrapper) o2).getColumnDataAt(columnIndex);

    // null will be returned if date parsing error
    Date n1 = null;
    Date n2 = null;
    try {
      n1 = df.parse(value1);
    }
    catch (Exception e) {
    }
    try {
      n2 = df.parse(value2);
    }
    catch (Exception e) {
    }

    // Text that fails to parse, null included, counts as missing. Missing dates sort before real
    // ones when ascending and after them when descending, and two missing dates compare equal.
    if (ascending) {
      if (n1==null || n2==null) {
        return n1==null?(n2==null?0:-1):1;
      }else{
        return n1.compareTo(n2);
      }
    }
    else {
      if (n2==null || n1==null){
        return n2==null?(n1==null?0:-1):1;
      }else{
        return n2.compareTo(n1);
      }
    }
  }
}
