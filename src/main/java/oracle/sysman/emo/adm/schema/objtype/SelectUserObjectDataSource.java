package oracle.sysman.emo.adm.schema.objtype;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class SelectUserObjectDataSource extends AbstractTwoDDataSource
{
	/**
	 * The selected index is not reset when setObjects replaces the rows.
	 */
	private int m_rowIndex = 0;
	private Vector m_objects;

	// 0 = text column, 105 = hidden column
	private static final int[] columnTypes =
	{ 0, 0, 105,
			105 };

	/**
	 * Empty names belong to the hidden columns and are not looked up in the bundle.
	 */
	private static final String[] columnNames =
	{ "SCHEMA_NAME", // Schema Name
			"OBJECT_NAME", // Object Name
			"", "" };

	// 1 = not sorted, 2 = ascending, 3 = descending
	private int[] sortingStatus =
	{ 1, 1, 1, 1 };

	public SelectUserObjectDataSource(Vector objs)
	{
		m_objects = objs;
	}

	/**
	 * Sets the data of this data source.
	 * 
	 * @param objs
	 *            Vector of data
	 */

	public void setObjects(Vector objs)
	{
		m_objects = objs;
		resort();
	}

	/**
	 * Gets the number of columns for this data source.
	 * 
	 * @return number of columns
	 */
	public int getColumnCount()
	{
		return columnNames.length;
	}

	/**
	 * Gets the column type.
	 * 
	 * @param columnIndex
	 *            column index
	 * @return the column type
	 */
	public int getColumnType(int columnIndex)
	{
		return columnTypes[columnIndex];
	}

	/**
	 * Gets the names of table columns.
	 * 
	 * @return string array of column names
	 */
	public String[] getColumnNames()
	{
		ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
				getLocale());
		String[] newcol = new String[columnNames.length];
		for (int i = 0; i < columnNames.length; i++)
			if (columnNames[i].equals(""))
				newcol[i] = "";
			else
				newcol[i] = rb.getString(columnNames[i]);

		return newcol;
	}

	public int getColumnSortingStatus(int columnIndex)
	{
		return sortingStatus[columnIndex];
	}

	public int getRowCount()
	{
		return m_objects.size();
	}

	/**
	 * Gets data at given row and column.
	 * 
	 * @param rowIndex
	 *            row index
	 * @param columnIndex
	 *            column index
	 */
	public Object getDataAt(int rowIndex, int columnIndex)
	{
		SelectUserObjectDataContainer cur = (SelectUserObjectDataContainer) m_objects
				.elementAt(rowIndex);

		// Columns 0 and 1 return the raw values; the hidden columns 2 and 3 return the same values
		// passed through BeanUtils.prepForDisplay.
		if (columnIndex == 0)
			return cur.getSchemaValue();

		else if (columnIndex == 1)
			return cur.getObjectValue();

		else if (columnIndex == 2)
			return BeanUtils.prepForDisplay(cur.getSchemaValue());
		else
			return BeanUtils.prepForDisplay(cur.getObjectValue());
	}

	/**
	 * Replaces the row at the given index; the column is not used.
	 * 
	 * @param rowIndex
	 *            row index
	 * @param columnIndex
	 *            column index
	 * @param obj
	 *            data object
	 */
	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
		// The whole row is replaced and columnIndex is ignored; obj must be a
		// SelectUserObjectDataContainer, or getDataAt fails with a ClassCastException.
		m_objects.setElementAt(obj, rowIndex);
	}

	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		return true;
	}

	public void sort(int columnIndex, boolean ascending)
	{
		// Order comes from SelectUserObjectDataContainer.compareTo for every column; columnIndex
		// only takes part in RowComparator.equals.
		Collections.sort(m_objects, new RowComparator(columnIndex, ascending));
		// All columns are reset first, so at most one column is ever marked as sorted.
		for (int i = 0; i < sortingStatus.length; i++)
			sortingStatus[i] = 1;

		sortingStatus[columnIndex] = ascending ? 2 : 3;
	}

	public int getSelectedIndex()
	{
		return m_rowIndex;
	}

	public void setSelectedIndex(int i)
	{
		m_rowIndex = i;
	}

	/**
	 * Reapplies the single active sort to a newly set list; if no column is sorted, the rows keep
	 * the order the query returned them in.
	 */
	private void resort()
	{
		for (int i = 0; i < sortingStatus.length; i++)
		{
			if (sortingStatus[i] != 1)
			{
				sort(i, sortingStatus[i] == 2);
				break;
			}
		}
	}

	class RowComparator implements Comparator
	{
		private int columnIndex;
		private boolean ascending;

		public RowComparator(int columnIndex, boolean ascending)
		{
			this.columnIndex = columnIndex;
			this.ascending = ascending;
		}

		public int compare(Object o1, Object o2)
		{
			SelectUserObjectDataContainer object1 = (SelectUserObjectDataContainer) o1;
			SelectUserObjectDataContainer object2 = (SelectUserObjectDataContainer) o2;

			if (ascending)
				return object1.compareTo(object2);

			return object2.compareTo(object1);
		}

		public boolean equals(Object obj)
		{
			if (!(obj instanceof RowComparator))
				return false;

			RowComparator c = (RowComparator) obj;
			return (c.columnIndex == columnIndex) && (c.ascending == ascending);
		}
	}
}
