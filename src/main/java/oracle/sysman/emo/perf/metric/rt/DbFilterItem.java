/*
 * Holds one filter condition: a field name, an int comparator code and a comparison value.
 * DbFilter stores these by field name, and equals treats two items as equal when all three parts
 * match.
 */
package oracle.sysman.emo.perf.metric.rt;

public class DbFilterItem
{
    private String m_fieldName;
    private int    m_comparator;
    private Object m_compValue;

    public DbFilterItem(String field, int comparator, Object value)
    {
        m_fieldName  = field;
        m_comparator = comparator;
        m_compValue  = value;
    }

    public void setComparator(int comparator)
    {
        m_comparator = comparator;
    }

    public int getComparator()
    {
        return m_comparator;
    }

    public void setValue(Object value)
    {
        m_compValue = value;
    }

    public Object getValue()
    {
        return m_compValue;
    }

    public String getField()
    {
        return m_fieldName;
    }

    public boolean equals(Object item)
    {
        if (item == null)
        {
            return false;
        }

        if (! (item instanceof DbFilterItem))
        {
            return false;
        }

        DbFilterItem filter = (DbFilterItem)item;
        if (filter.getComparator() != getComparator())
        {
            return false;
        }

        // Field names must match exactly, with case counted.
        if (filter.getField().compareTo(getField()) != 0)
        {
            return false;
        }

        // Value equality is left to the value's own equals method, so an Integer 5 and a Long 5
        // are not equal.
        if (!filter.getValue().equals(getValue()))
        {
            return false;
        }

        return true;
    }
}
