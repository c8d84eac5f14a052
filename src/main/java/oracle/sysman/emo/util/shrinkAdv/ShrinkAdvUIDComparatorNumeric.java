package oracle.sysman.emo.util.shrinkAdv;

import java.math.BigDecimal;

/**
 *  Compare two cells containing numeric data.
 */
public class ShrinkAdvUIDComparatorNumeric extends ShrinkAdvUIDComparatorBase
{
    public ShrinkAdvUIDComparatorNumeric(int columnIndex, boolean ascending)
    {
        super(columnIndex, ascending);
    }

    public ShrinkAdvUIDComparatorNumeric(int columnIndex)
    {
        super(columnIndex);
    }


    public int compare(Object o1, Object o2)
    {
        ShrinkAdvUIDCell[] c1 = (ShrinkAdvUIDCell[])o1;
        ShrinkAdvUIDCell[] c2 = (ShrinkAdvUIDCell[])o2;
        String s1 = (String)c1[columnIndex].data;
        String s2 = (String)c2[columnIndex].data;

        // Convert to numbers for sorting.
        BigDecimal n1 = null;
        BigDecimal n2 = null;
        // Trimming lets " 12 " parse as 12. Each value is parsed on its own; one that throws
        // stays null and is then treated as missing.
        try {
            if ( s1 != null )
                n1 = new BigDecimal(s1.trim());
        }
        catch (NumberFormatException e) {
            // ignore
        }
        try {
            if ( s2 != null )
                n2 = new BigDecimal(s2.trim());
        }
        catch (NumberFormatException e) {
            // ignore
        }
        if ( n1 == null && n2 == null )
            return 0;

        // Missing values go first when ascending and last when descending.
        if ( ascending ) {
            // compareTo ignores scale, so "2.0" and "2" compare equal.
            if ( n1 != null && n2 != null )
                return n1.compareTo(n2);
            return n1 == null ? -1 : 1;
        }

        if ( n2 != null && n1 != null )
            return n2.compareTo(n1);
        return n2 == null ? -1 : 1;
    }
}
