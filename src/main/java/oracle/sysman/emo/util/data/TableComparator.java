/*
 * Compares strings for sorting, either by the whole text or, when sortByUser is false, by the text
 * after the first '.', so "SCOTT.EMP" compares as "EMP". Descending order swaps the operands
 * instead of negating the result.
 */
package oracle.sysman.emo.util.data;

import java.util.Comparator;

public class TableComparator implements Comparator
{
	protected int columnIndex;
	protected boolean ascending;
	protected boolean sortByUser;

	public TableComparator(final int columnIndex, final boolean ascending)
	{
		this.columnIndex = columnIndex;
		this.ascending = ascending;
		sortByUser = true;
	}

	public TableComparator(final int columnIndex)
	{
		this(columnIndex, true);
	}

	public void setAscending(final boolean value)
	{
		ascending = value;
	}

	public void setSortByUser(final boolean value)
	{
		sortByUser = value;
	}

	public int compare(final Object c1, final Object c2)
	{
		String s1 = (String)c1;
		String s2 = (String)c2;

		// index > 0 keeps a string that starts with '.' whole.
		int index = s1.indexOf(".");
		if ((index > 0) && (!sortByUser))
		{
			s1 = s1.substring(index + 1);
		}

		index = s2.indexOf(".");
		if ((index > 0) && (!sortByUser))
		{
			s2 = s2.substring(index + 1);
		}

		if (ascending)
		{
			return s1.compareTo(s2);
		}

		return s2.compareTo(s1);
	}
}
