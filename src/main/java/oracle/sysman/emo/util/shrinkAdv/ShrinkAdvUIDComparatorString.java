/*
 * Orders two row arrays by the String in one column, for use by sort; null becomes empty text, and
 * the ascending flag swaps the operands.
 */
package oracle.sysman.emo.util.shrinkAdv;

/**
 *  Compare two cells containing String data.
 *
 *  This comparator does a case-sensitive sort.
 */
public class ShrinkAdvUIDComparatorString extends ShrinkAdvUIDComparatorBase
{
    public ShrinkAdvUIDComparatorString(int columnIndex, boolean ascending)
    {
        super(columnIndex, ascending);
    }

    public ShrinkAdvUIDComparatorString(int columnIndex)
    {
        super(columnIndex);
    }


    public int compare(Object o1, Object o2)
    {
        ShrinkAdvUIDCell[] c1 = (ShrinkAdvUIDCell[])o1;
        ShrinkAdvUIDCell[] c2 = (ShrinkAdvUIDCell[])o2;
        // A cell value that is not a String throws ClassCastException.
        String s1 = (String)c1[columnIndex].data;
        String s2 = (String)c2[columnIndex].data;

        // Treat nulls as empty strings.
        if ( s1 == null )
            s1 = "";
        if ( s2 == null )
            s2 = "";

        // String.compareTo orders by UTF-16 code units, so "Z" sorts before "a".
        if ( ascending )
            return s1.compareTo(s2);
        else
            return s2.compareTo(s1);
    }
}
