/*
 * Describes how metric rows are to be sorted, limited and filtered. Sorting is named either by a
 * numeric column (sortBy) or by name (sortByName), alongside a row limit, a data class, and at
 * most one DbFilterItem per field name. equals compares all of these, so two filters built alike
 * can be matched.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.Enumeration;
import java.util.Hashtable;

public class DbFilter implements DbFilterConstants
{
    private int          m_sortBy;
    private String       m_sortByName;
    private int          m_limit;
    private int          m_dataClass;
    /**
     * Keyed by field name, so adding a second item for the same field replaces the first.
     * Hashtable rejects null keys and values.
     */
    private Hashtable    m_filters = new Hashtable(5);

    public DbFilter()
    {
        // Sort, limit and data class all become -1; this constructor never sets the sort name, so
        // it stays null.
        this(-1, -1, -1);
    }

    /**
     * The sort name is set to the empty string, not null, and the data class to -1.
     */
    public DbFilter(int sortBy, int limit)
    {
        setSortBy(sortBy);
        setSortByName("");
        setLimit(limit);
        setDataClass(-1);
    }

    /**
     * Sort index is -1; the data class is not set and keeps the int default of zero.
     */
    public DbFilter(String sortByName, int limit)
    {
        setSortBy(-1);
        setSortByName(sortByName);
        setLimit(limit);

    }
    public DbFilter(int sortBy, int limit, int dataClass)
    {
        setSortBy(sortBy);
        setDataClass(-1);
        setLimit(limit);
        setDataClass(dataClass);
    }

    public int getSortBy()
    {
        return m_sortBy;
    }

    public String getSortByName()
    {
        return m_sortByName;
    }

    public void setSortBy(int sortBy)
    {
        m_sortBy = sortBy;
    }

    public void setSortByName(String sortByName)
    {
        m_sortByName = sortByName;
    }

    public int getLimit()
    {
        return m_limit;
    }

    public int getDataClass()
    {
        return m_dataClass;
    }

    public void setLimit(int limit)
    {
        m_limit = limit;
    }

    public void setDataClass(int dataClass)
    {
        m_dataClass = dataClass;
    }

    /**
     * Returns the live table, so changes made through it alter this filter.
     */
    public Hashtable getFilters()
    {
        return m_filters;
    }

    /**
     * Returns null when no item exists for the field.
     */
    public DbFilterItem getFilterItem(String field)
    {
        return (DbFilterItem) m_filters.get(field);
    }

    public void addFilterItem(String field, int comparator, Object value)
    {
        m_filters.put(field, new DbFilterItem(field, comparator, value));
    }

    public void addFilterItem(DbFilterItem item)
    {
        m_filters.put(item.getField(), item);
    }

    public boolean equals(Object compObj)
    {
        if (compObj == null)
        {
            return false;
        }

        if (! (compObj instanceof DbFilter))
        {
            return false;
        }

        DbFilter comp = (DbFilter)compObj;
        // Sort index, limit and data class must match exactly; the sort names are compared so that
        // two nulls count as equal.
        if (comp.getSortBy() != getSortBy() ||
            comp.getLimit()  != getLimit()  ||
            comp.getDataClass() != getDataClass() ||
            !(comp.getSortByName() == null ? getSortByName() == null
                                           : comp.getSortByName().equals(getSortByName())))
        {
            return false;
        }

        // With equal sizes and both tables keyed by field, matching each of comp's items by field
        // covers both tables. A field missing here gives null, which compItem.equals rejects.
        if (comp.getFilters().size() != getFilters().size())
        {
            return false;
        }

        Enumeration e = comp.getFilters().elements();
        while (e.hasMoreElements())
        {
            DbFilterItem compItem = (DbFilterItem) e.nextElement();
            DbFilterItem item     = getFilterItem(compItem.getField());
            if (!compItem.equals(item))
            {
                return false;
            }
        }

        return true;
    }
}
