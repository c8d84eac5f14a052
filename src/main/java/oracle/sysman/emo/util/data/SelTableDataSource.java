/*
 * Table model over a Vector of selected object names owned by a SelTableBean; column names, count,
 * cell values and comparator all come from the bean, and each row is one element of the vector.
 * sort reorders that vector in place and passes it back through setSelObjects. sortingStatus keeps
 * a per-column code for the UI, and every cell is reported read-only.
 */
package oracle.sysman.emo.util.data;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.TwoDDataSource;

public class SelTableDataSource implements TwoDDataSource
{
	private Vector m_tableData;
	private SelTableBean m_bean = null;
	private boolean m_viewOnly = false;

	protected int[] sortingStatus = null;
	protected int sortedColumnIndex = -1;
	protected boolean sortedColumnAscending = true;

	public SelTableDataSource(final Vector tableData, final SelTableBean bean)
	{
		m_bean = bean;
		// Must follow the m_bean assignment, because initializeColumnSortStatus reads column names
		// from the bean.
		initializeColumnSortStatus();
		setColumnComparators();

		setTableData(tableData);
	}

	public Vector getTableData()
	{
		return m_tableData;
	}

	public void setTableData(final Vector tableData)
	{
		m_tableData = tableData;
	}

	public int getColumnCount()
	{
		return m_bean.getColumnCount();
	}

	public int getColumnType(final int columnIndex)
	{
		return 0;
	}

	/**
	 * Return the column names
	 *
	 * @return String[] of the names of the columns
	 */
	public String[] getColumnNames()
	{
		return m_bean.getColumnNames();
	}

	public int getRowCount()
	{
		int count = 0;

		if (null != m_tableData)
		{
			count = m_tableData.size();
		}

		return count;
	}

	public Object getDataAt(final int rowIndex, final int columnIndex)
	{
		final Object data = m_tableData.get(rowIndex);

		return m_bean.getDataAt(data, columnIndex);
	}

	public void setDataAt(final int rowIndex, final int columnIndex, final Object obj)
	{
		// Rows past the end are ignored; a negative rowIndex still reaches setElementAt and
		// throws.
		if ((rowIndex + 1) > getRowCount())
		{
			return;
		}

		// A value that is not a String throws ClassCastException.
		final String data = (String)obj;

		m_tableData.setElementAt(data, rowIndex);
	}

	public void setViewOnly(final boolean viewOnly)
	{
		m_viewOnly = viewOnly;
	}

	public boolean getViewOnly()
	{
		return m_viewOnly;
	}

	private Boolean getBooleanData(final String data)
	{
		Boolean result = new Boolean(false);

		if (data.equals("on"))
		{
			result = new Boolean(true);
		}

		return result;
	}

	public boolean isReadOnly(final int rowIndex, final int columnIndex)
	{
		return true;
	}

	public void addRows(final int howMany)
	{
	}

	public void insertRowAt(final int index)
	{
	}

	public void removeRowAt(final int index)
	{
		m_tableData.remove(index);
	}

	public void removeAllRows()
	{
		m_tableData.removeAllElements();
	}

	public void moveRow(final int oldIndex, final int newIndex)
	{
		;
	}

	public int getMaximumLength(final int columnIndex)
	{
		final int result = 0;
		return result;
	}

	public DateFormat getDateFormat(final int columnIndex)
	{
		final DateFormat result = null;
		return result;
	}

	public String[] getEnumValues(final int columnIndex)
	{
		final String[] result = null;
		return result;
	}

	protected void setColumnComparators()
	{
		;
	}

	public void sort(final int columnIndex,
			final boolean ascending)
	{
		// Sorting the last-sorted column again only reverses when the direction changed, and does
		// nothing otherwise; this assumes the vector is still in the order of that last sort.
		if (columnIndex == sortedColumnIndex)
		{
			if (sortedColumnAscending != ascending)
			{
				Collections.reverse(m_tableData);
			}
		}
		else
		{
			// The bean's comparator must be a TableComparator or null; column 0 compares whole
			// names, other columns compare the text after the first '.'. Without a comparator, the
			// elements' natural order is used.
			final TableComparator comp = (TableComparator)m_bean.getComparator();

			if (comp != null)
			{
				comp.setSortByUser((columnIndex == 0));
				comp.setAscending(ascending);
				Collections.sort(m_tableData, comp);
			}
			else if (ascending)
			{
				Collections.sort(m_tableData);
			}
			else
			{
				Collections.sort(m_tableData, Collections.reverseOrder());
			}
		}

		// Since construction sets sortedColumnIndex to 0 with ascending true, a first ascending
		// sort of column 0 leaves the data in its given order.
		m_bean.setSelObjects(m_tableData);

		sortedColumnIndex = columnIndex;
		sortedColumnAscending = ascending;

		// 1 = not sorted, 2 = ascending, 3 = descending
		for (int i = 0; i < sortingStatus.length; i++)
		{
			sortingStatus[i] = 1;
		}

		// An out-of-range columnIndex throws here, after the data has already been reordered.
		sortingStatus[columnIndex] = ascending ? 2 : 3;
	}

	protected void initializeColumnSortStatus()
	{
		// The array is sized from the bean's column names once; later column changes do not resize
		// it.
		final int numCols = getColumnNames().length;

		sortingStatus = new int[numCols];

		if (numCols > 0)
		{
			sortingStatus[0] = 2;
			sortedColumnIndex = 0;
		}

		for (int i = 1; i < numCols; i++)
		{
			sortingStatus[i] = 1;
		}
	}

	public int getColumnSortingStatus(final int columnIndex)
	{
		final int status = sortingStatus[columnIndex];
		return status;
	}

	/**
	 * Restores the default sort status: first column ascending, others not sorted.
	 */
	public void resetSortStatus()
	{
		// Only the status is reset; the data keeps its current order.
		final int numCols = getColumnNames().length;

		if (numCols > 0)
		{
			sortingStatus[0] = 2;
			sortedColumnIndex = 0;
			sortedColumnAscending = true;
		}

		for (int i = 1; i < numCols; i++)
		{
			sortingStatus[i] = 1;
		}
	}
}
