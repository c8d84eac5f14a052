/*
 * Orders table rows by one column's text using String.compareTo, which compares by character code,
 * so "B" sorts before "a". The direction flag only swaps the operands.
 */
package oracle.sysman.emo.util.reorg;

public class ReorgUIDSComparatorString extends ReorgUIDSComparatorBase
{
    public ReorgUIDSComparatorString(int columnIndex, boolean ascending)
    {
        super(columnIndex, ascending);
    }

    public ReorgUIDSComparatorString(int columnIndex)
    {
        super(columnIndex);
    }

    public int compare(Object o1, Object o2)
    {
        ReorgUIDSCell[] c1 = (ReorgUIDSCell[])o1;
        ReorgUIDSCell[] c2 = (ReorgUIDSCell[])o2;
        String s1 = (String)c1[columnIndex].data;
        String s2 = (String)c2[columnIndex].data;

        /* Treat null as the empty string to avoid a NullPointerException */
        if (s1 == null)
            s1 = "";
        if (s2 == null)
            s2 = "";

        if(ascending)
            return s1.compareTo(s2);

        return s2.compareTo(s1);
    }
}
