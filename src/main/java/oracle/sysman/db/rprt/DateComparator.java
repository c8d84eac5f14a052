package oracle.sysman.db.rprt;

import java.sql.Date;

public class DateComparator extends BaseComparator {

    public DateComparator(int pColumnIndex, boolean pIsAscending) {
        super(pColumnIndex, pIsAscending);
    }

    public DateComparator(int pColumnIndex) {
        super( pColumnIndex);
    }

    public int compare (Object pObj1, Object pObj2){
        String[] obj1 = (String[])pObj1;
        String[] obj2 = (String[])pObj2;
        String str1 = obj1[columnIndex];
        String str2 = obj2[columnIndex];
        // Each cell must be in yyyy-[m]m-[d]d form, or valueOf throws IllegalArgumentException out
        // of compare.
        Date date1 = Date.valueOf(str1);
        Date date2 = Date.valueOf(str2);
        if (ascending)
            return date1.compareTo(date2);
        else
            return date2.compareTo(date1);

    }
}
