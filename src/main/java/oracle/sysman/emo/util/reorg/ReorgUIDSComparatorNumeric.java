/*
 * Orders table rows by the numeric value of one column's text. Each cell's string is trimmed and
 * parsed as a BigDecimal, so "10" sorts after "9" and "1.50" ties with "1.5". Null or unparsable
 * cells count as missing, and two missing values tie. A missing value sorts before any number when
 * ascending and after every number when descending; for example, descending puts "5" before "abc".
 */
package oracle.sysman.emo.util.reorg;

import java.math.BigDecimal;

public class ReorgUIDSComparatorNumeric extends ReorgUIDSComparatorBase
{
    public ReorgUIDSComparatorNumeric(int columnIndex, boolean ascending)
    {
        super(columnIndex, ascending);
    }

    public ReorgUIDSComparatorNumeric(int columnIndex)
    {
        super(columnIndex);
    }

    public int compare(Object o1, Object o2)
    {
        ReorgUIDSCell[] c1 = (ReorgUIDSCell[])o1;
        ReorgUIDSCell[] c2 = (ReorgUIDSCell[])o2;
        // The column's data must be a String or null. Any other type fails the cast.
        String s1 = (String)c1[columnIndex].data;
        String s2 = (String)c2[columnIndex].data;

        BigDecimal n1 = null;
        BigDecimal n2 = null;

        try {
            if (s1 != null)
                n1 = new java.math.BigDecimal(s1.trim());
        } catch (NumberFormatException nfe) {
            /* Values that cannot be parsed are left as null */
        }
        try {
            if (s2 != null)
                n2 = new java.math.BigDecimal(s2.trim());
        } catch (NumberFormatException nfe) {
            /* Values that cannot be parsed are left as null */
        }

        if(n1 == null && n2 == null)
            return 0;
        if(ascending)
        {
            // Handle the case where one or both are null
            if(n1 == null || n2 == null)
                return n1 == null ? -1 : 1;
            return n1.compareTo(n2);
        }
        else
        {
            if(n2 == null || n1 == null)
                return n2 == null ? -1 : 1;
            return n2.compareTo(n1);
        }
    }
}
