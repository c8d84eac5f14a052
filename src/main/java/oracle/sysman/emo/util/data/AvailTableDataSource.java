package oracle.sysman.emo.util.data;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * A view over the bean's vector. The data is shared rather than copied, so row removals and sorts
 * change the bean's collection.
 */
public class AvailTableDataSource implements TwoDDataSource
{

	/**
	 *  Constants for user tables.
	 */
	static final int USER_COL = 0; // available user names / roles

	/**
	 *  Initial group if avail user is user
	 */
	static final int CURR_INIT_GROUP_COL = 1;

	/**
	 * A single column: the available names.
	 */
	static final int NUM_COLUMNS = 1; //not simply the max index


	/**
	 *  Underlying vector representing the contents of the table
	 *  The view bean is responsible for updating this, it is simply a transfer object
	 */
	private Vector m_tableData;

	/**
	 *  The owning bean
	 */
	private AvailTableBean m_bean = null;

	/**
	 *  View only / edit flag
	 */
	private boolean m_viewOnly = false;

	/**
	 *  stores the sorting status of columns in the table
	 */
	protected int sortingStatus[] = null;

	/**
	 *  ad-hoc way to preserve the sortedColumnIndex
	 */
	protected int sortedColumnIndex = -1;

	/**
	 *  ad-hoc way to preserve the sortedColumnAscending
	 */
	protected boolean sortedColumnAscending = true;

	/**
	 *  Constructor
	 *
	 * @param  tableData                     Vector containing the table data
	 * @param  bean                          the viewbean
	 */
	public AvailTableDataSource(Vector tableData, AvailTableBean bean)
	{
		// m_bean must be set first, because initializeColumnSortStatus reads the column names
		// through the bean.
		m_bean = bean;

		//init sorting status of table
		initializeColumnSortStatus();

		//construct
		setTableData(tableData);
	}

	public Vector getTableData()
	{
		return m_tableData;
	}

	public void setTableData(Vector tableData)
	{
		m_tableData = tableData;
	}

	public int getColumnCount()
	{
		return m_bean.getColumnCount();
	}

	public int getColumnType(int columnIndex)
	{
		return m_bean.getColumnType(columnIndex);
	}

	public String[] getColumnNames()
	{
		return m_bean.getColumnNames();
	}


	public int getRowCount()
	{
		int count = 0;
		if (null != m_tableData)
			count = m_tableData.size();

		return count;
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		// The bean decides what a row object shows in each column.
		Object data = m_tableData.get(rowIndex);

		return m_bean.getDataAt(data, columnIndex);
	}

	/**
	 *  Set the data at location
	 *
	 * @param  rowIndex                      Index of row in table
	 * @param  columnIndex                   Index of column in table
	 * @param  obj                           Data
	 */
	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
		return;
	}

	/**
	 *  See if the row is read only
	 *
	 * @param  rowIndex                      Index of row
	 * @param  columnIndex                   Index of column
	 * @return                               boolean (true means data is read-only)
	 */
	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		boolean readOnly = true;

		return readOnly;
	}

	/**
	 *  Add the requested number of rows
	 *
	 * @param  howMany                       int
	 */
	public void addRows(int howMany)
	{
		return;
	}

	/**
	 *  Insert a row at location
	 *
	 * @param  index                         int
	 */
	public void insertRowAt(int index)
	{
		return;
	}

	/**
	 *  Remove a row
	 *
	 * @param  index                         int
	 */
	public void removeRowAt(int index)
	{
		// The vector is shared with the bean, so the row also disappears from the bean's
		// collection.
		m_tableData.remove(index);
		return;
	}

	public void removeAllRows()
	{
		m_tableData.removeAllElements();
		return;
	}

	/**
	 *  Move a row
	 *
	 * @param  oldIndex                      int
	 * @param  newIndex                      int
	 */
	public void moveRow(int oldIndex, int newIndex)
	{
		return;
	}

	/**
	 *  Set the comparators to use internal sorting,
	 *  Currently, we simply sort using java.util.Collections sort methods.
	 */
	protected void setColumnComparators()
	{
		return;
	}

	/**
	 *  Sort the whole table
	 *
	 * @param  columnIndex                   int
	 * @param  ascending                     boolean
	 */
	public void sort(int columnIndex, boolean ascending)
	{
		// if current column was sorted
		if (columnIndex == this.sortedColumnIndex)
		{
			//if new ascending setting was not used flip sorting order on current column
			if (this.sortedColumnAscending != ascending)
				Collections.reverse(this.m_tableData);
		}
		else //use comparator
		{
			// getComparator must return a TableComparator or null, or the cast fails.
			// setSortByUser is true only for column 0.
			TableComparator comp = (TableComparator) m_bean.getComparator();
			if (null != comp)
			{
				//real user sort if we are sorting on user column
				comp.setSortByUser((columnIndex == USER_COL));
				comp.setAscending(ascending);
				Collections.sort(this.m_tableData, comp);
			}
			else
			{
				// Without a comparator, rows must be mutually Comparable, or the sort throws
				// ClassCastException.
				if (ascending)
					Collections.sort(this.m_tableData);
				else
					Collections.sort(this.m_tableData, Collections.reverseOrder());
			}

		}

		//save
		m_bean.setAvailObjects(this.m_tableData);
		// Recorded so that a later request on the same column only reverses the vector instead of
		// sorting it again.
		this.sortedColumnIndex = columnIndex;
		this.sortedColumnAscending = ascending;
		int i = 0;
		// status values: 1 = not sorted, 2 = ascending, 3 = descending
		while (i < this.sortingStatus.length)
		{
			this.sortingStatus[i] = 1;
			i++;
		}
		// Status values are 1 for not sorted, 2 for ascending and 3 for descending. An ascending
		// sort on column 0 sets status[0] to 2.
		this.sortingStatus[columnIndex] = (ascending == true) ? 2 : 3;
		return;
	}

	/**
	 *  Initialize the sorting status of table
	 */
	protected void initializeColumnSortStatus()
	{
		// Column 0 is recorded as sorted ascending although the data itself is not sorted here. A
		// first ascending request on column 0 therefore changes nothing.
		int numCols = this.getColumnNames().length;
		this.sortingStatus = new int[numCols];
		//set default first column sort ascending
		if (numCols > 0)
		{
			this.sortingStatus[0] = 2;
			this.sortedColumnIndex = 0;
		}
		int i = 1;
		while (i < numCols)
		{
			this.sortingStatus[i] = 1;
			i++;
		}
		return;
	}

	/**
	 *  Get the sorting status
	 *
	 * @param  columnIndex                   the column index
	 * @return                               int
	 */
	public int getColumnSortingStatus(int columnIndex)
	{
		int status = 0;
		status = this.sortingStatus[columnIndex];
		return status;
	}

	/**
	 *  Return the maximum string length for this column
	 *
	 * @param  columnIndex                   int
	 * @return                               int
	 */
	public int getMaximumLength(int columnIndex)
	{
		return 0;
	}

	public DateFormat getDateFormat(int columnIndex)
	{
		return null;
	}

	/**
	 *  unused
	 *
	 * @param  columnIndex                   the column index
	 * @return                               null
	 */

	public String[] getEnumValues(int columnIndex)
	{
		return null;
	}

}
