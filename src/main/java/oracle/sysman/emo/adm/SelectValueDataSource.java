/*
 * Shows a Vector of strings as a read-only two-column table, where each row is one vector element
 * and both columns return that element. getColumnNames builds its headers once: a localized first
 * header and a blank second one. sort reorders the vector in place with RowComparator and records
 * the column and direction in sortingStatus. setValues swaps in a new vector and calls resort,
 * which reapplies the recorded sort.
 */
package oracle.sysman.emo.adm;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class SelectValueDataSource extends AbstractTwoDDataSource 
{
	/**
	 * Indexed directly by getColumnType, so an index other than 0 or 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int[]     columnTypes    = new int[] {0, 105};
	private              String[]  columnNames    = null;
	/**
	 * Only the first column has a localized header; getColumnNames adds a blank header for the
	 * second column.
	 */
	private              static final String[]  columnNameIDs    = new String[]{"VALUE"};
	// 1 = unsorted, 2 = ascending, 3 = descending
	private              int[]     sortingStatus  = new int[] {1, 1};

	private	Vector   m_values;
	private Locale   m_locale = Locale.getDefault();

	public SelectValueDataSource(Vector values, Locale locale)
	{
		m_values = values;
		// Replaces the default locale; it is read only when the headers are first built, so later
		// locale changes do not relabel them.
		m_locale = locale;
	}

	public void setValues(Vector values)
	{
		this.m_values = values;
		// Without this call the new vector would stay in its incoming order even if the table had
		// been sorted.
		resort();
	}

	public int getColumnCount()
	{
		return 2;
	}

	public int getColumnType(int columnIndex)
	{
		return columnTypes[columnIndex];
	}

	public String[] getColumnNames()
	{
		if (columnNames == null)
		{
			// Sized to the IDs plus one blank slot, so two entries, which matches getColumnCount.
			columnNames = new String[columnNameIDs.length + 1];
			ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);
			for (int i=0; i<columnNameIDs.length; i++)
				columnNames[i] = rb.getString(columnNameIDs[i]);

			columnNames[columnNameIDs.length] = "";
		}
		return columnNames;
	}

	public int getColumnSortingStatus(int columnIndex)
	{
		return 0;
	}

	public int getRowCount()
	{
		return m_values.size();
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		// columnIndex is ignored, so both columns of a row return the same element.
		return m_values.elementAt(rowIndex);
	}
	
	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
		// Replaces the element in place; the table is not re-sorted afterwards.
		m_values.setElementAt(obj, rowIndex);
	}

	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		return true;
	}

	public void sort(int columnIndex, boolean ascending)
	{
		// Sorts the caller's vector itself, so any other holder of that Vector sees the new order.
		Collections.sort(m_values, new RowComparator(columnIndex, ascending));
		for (int i=0; i<sortingStatus.length; i++)
			sortingStatus[i] = 1;

		// For example, sort(0, false) leaves sortingStatus as {3, 1}.
		sortingStatus[columnIndex] = (ascending) ? 2 : 3;
	}

	private void resort()
	{
		for (int i=0; i<sortingStatus.length; i++)
		{
			if (sortingStatus[i] != 1)
			{
				// sort resets every other entry to 1, so at most one entry is set and the first
				// one found is the recorded sort.
				sort(i, (sortingStatus[i] == 2));
				break;
			}
		}
	}

	class RowComparator implements Comparator
	{
		private int	columnIndex;
		private boolean	ascending;
	
		public RowComparator(int columnIndex, boolean ascending)
		{
			this.columnIndex = columnIndex;
			this.ascending = ascending;
		}

		public int compare(Object o1, Object o2)
		{
			int result = 0;
	
			// Ordering uses String.compareTo, so a non-String element causes a ClassCastException
			// and a null element causes a NullPointerException.
			String value1 = (String)o1;
			String value2 = (String)o2;
	
			if (ascending)
				result = value1.compareTo(value2);
			else
				result = value2.compareTo(value1);
	
			return result;

		}
	
		/**
		 * Two comparators are equal when both column and direction match, even though compare does
		 * not use the column.
		 */
		public boolean equals(Object obj)
		{
			if (!(obj instanceof RowComparator))
				return false;
	
			RowComparator c = (RowComparator)obj;
			return (c.columnIndex == columnIndex && c.ascending == ascending);
		}
	}
}
