package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Comparator;
import java.util.ResourceBundle;

/**
 * The OccupantComparator class implements a Comparator that can be used to
 * compare two OneTSOccupantAttributes objects on the basis of various criteria.
 */


public class OccupantComparator implements Comparator
{
    /**
     * 0 is description, 1 schema, 2 and 3 space usage, 20 occupant name, and 21 a YES/NO label.
     * Any other index compares everything as equal.
     */
    protected int     columnIndex;
    protected boolean ascending;
    protected ResourceBundle m_rb = null;

    /**
     * Construct an OccupantComparator to compare column columnIndex with the given ordering
     * (use setAscending to change it later).
     */
    public OccupantComparator (int columnIndex, boolean ascending)
    {
        this.columnIndex = columnIndex;
        this.ascending = ascending;
    }

    /**
     * Construct an OccupantComparator to compare column columnIndex.
     * The ordering is ascending
     */
    public OccupantComparator (int columnIndex)
    {
        this (columnIndex, true);
    }

    /**
     * Set the ordering. This value can be toggled to reverse the ordering.
     *
     * This may also be called by a column header click code to set the new ordering.
     */
    public void setAscending (boolean value)
    {
        ascending = value;
    }

    /**
     * Set the resource bundle used for the YES / NO labels
     */
    public void setResourceBundle( ResourceBundle rb)
    {
        m_rb = rb;
    }
    /**
     * Compare the two occupants according to the current column and ordering
     *
     * @param c1 the first OneTSOccupantAttributes instance
     * @param c2 the second OneTSOccupantAttributes instance
     */
    public int compare(Object c1, Object c2)
    {
        // Both arguments must be OneTSOccupantAttributes, or the cast throws ClassCastException.
        OneTSOccupantAttributes o1 = (OneTSOccupantAttributes) c1;
        OneTSOccupantAttributes o2 = (OneTSOccupantAttributes) c2;

        String s1 = "";
        String s2 = "";
        double d1 = 0.0;
        double d2 = 0.0;

        switch (columnIndex)
        {
            case 0:
                s1 = o1.m_occupantDesc;
                s2 = o2.m_occupantDesc;
                break;
            case 1:
                s1 = o1.m_schemaName;
                s2 = o2.m_schemaName;
                break;
            case 2:
            case 3:
                d1 = o1.m_spaceUsageMB;
                d2 = o2.m_spaceUsageMB;
                break;
            case 20:
                s1 = o1.m_occupantName;
                s2 = o2.m_occupantName;
                break;
            case 21:
                if (m_rb != null)
                {
                    // A null occupant sorts as the bundle's "NO" and any other as "YES". Without a
                    // bundle both stay "", so they compare equal.
                    if (o1 == null)
                        s1 = m_rb.getString("NO");
                    else
                        s1 = m_rb.getString("YES");

                    if (o2 == null)
                        s2 = m_rb.getString("NO");
                    else
                        s2 =  m_rb.getString("YES");
                }
                break;
        }

        // columns 2 and 3 compare the space usage numerically
        if (columnIndex == 2 ||
            columnIndex == 3)
        {
            // Explicit comparison keeps the result in -1..1 and avoids truncating a double
            // difference to int.
            int comp = 0;
            if (d1 > d2) comp = 1;
            else if (d2 > d1) comp = -1;
            if (ascending)
                return (comp);
            return (comp * -1);
        }
        else
        {
            // Descending order swaps the operands instead of negating the result.
            if (ascending)
                return s1.compareTo(s2);
            return s2.compareTo(s1);
        }
    }
}
