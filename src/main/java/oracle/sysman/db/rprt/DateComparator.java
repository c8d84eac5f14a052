package oracle.sysman.db.rprt;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;

public class DateComparator extends BaseComparator {

    /** The format that the cells were written in; null for cells in yyyy-[m]m-[d]d form. */
    private DateFormat format;

    public DateComparator(int pColumnIndex, boolean pIsAscending) {
        super(pColumnIndex, pIsAscending);
    }

    public DateComparator(int pColumnIndex) {
        super( pColumnIndex);
    }

    public DateComparator(int pColumnIndex, DateFormat pFormat) {
        super( pColumnIndex);
        format = pFormat;
    }

    public int compare (Object pObj1, Object pObj2){
        String[] obj1 = (String[])pObj1;
        String[] obj2 = (String[])pObj2;
        String str1 = obj1[columnIndex];
        String str2 = obj2[columnIndex];
        // Without a format each cell must be in yyyy-[m]m-[d]d form, or valueOf throws
        // IllegalArgumentException out of compare.
        java.util.Date date1 = (format == null) ? Date.valueOf(str1) : parse(str1);
        java.util.Date date2 = (format == null) ? Date.valueOf(str2) : parse(str2);
        if (ascending)
            return date1.compareTo(date2);
        else
            return date2.compareTo(date1);

    }

    /** A blank cell, or one that the format cannot read, sorts before every date. */
    private java.util.Date parse(String str) {
        try {
            return format.parse(str);
        } catch (ParseException e) {
            return new java.util.Date(Long.MIN_VALUE);
        }
    }
}
