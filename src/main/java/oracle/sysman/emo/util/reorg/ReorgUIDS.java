/*
 * Holds a table in memory for a UI data source. The columns array keeps per-column settings: type,
 * name, comparator, sort status, display formatting and item layout. The rows Vector keeps one
 * cell array per row, with one cell per column. Build the columns first, with the array
 * constructor or initialize, then create blank rows with addRows or insertRowAt, and only then set
 * values by row and column index. Row-wide values such as the selection flag, the reorg object and
 * the dependency index live on each row's first cell. sort reorders rows with the column's
 * comparator and rewrites the sort status of every column.
 */
package oracle.sysman.emo.util.reorg;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class ReorgUIDS extends SimpleTableUIDataSource
{
	/**
	 * Each element is one row: a ReorgUIDSCell array from createRow, sized to the column count at
	 * creation. Row indexes passed to every accessor are positions in this Vector, so inserts,
	 * removals, moves and sorts shift them.
	 */
	protected Vector rows = new Vector(); // Vector of ReorgUIDSCell[] objects
	/**
	 * Null until the array constructor or initialize runs. getColumnCount, createRow and every
	 * column accessor index it, so with the no-argument constructor, initialize must be called
	 * before any of them.
	 */
	protected ReorgUIDSColumn[] columns = null;

	/**
	 * Starts at -1 and is only stored and returned by this class.
	 */
	protected int indexOfFirstVisibleRow = -1;

	public ReorgUIDS()
	{
	}

	/**
	 * Each column's type is taken from the matching entry of columnTypes, and every other column
	 * setting keeps its ReorgUIDSColumn default.
	 */
	public ReorgUIDS(int[] columnTypes)
	{
		// Does the same as initialize() so that it does not
		// need to be called by the derived class.
		columns = new ReorgUIDSColumn[columnTypes.length];
		for(int i=0 ; i < columnTypes.length ; i++)
		{
			columns[i] = new ReorgUIDSColumn();
			columns[i].type = columnTypes[i];
		}
	}

	/**
	 * Replaces the whole column array, discarding names, comparators and other column settings.
	 * Rows that already exist keep their old length, so call it before adding rows.
	 */
	public void initialize(int[] columnTypes)
	{
		// Allocate the array for the columns.
		columns = new ReorgUIDSColumn[columnTypes.length];
		for(int i=0 ; i < columnTypes.length ; i++)
		{
			columns[i] = new ReorgUIDSColumn();
			columns[i].type = columnTypes[i];
		}
	}

	public int getColumnCount()
	{
		return columns.length;
	}

	public int getColumnType(int columnIndex)
	{
		return columns[columnIndex].type;
	}

	public void setColumnName(int columnIndex, String columnName)
	{
		columns[columnIndex].name = columnName;
	}

	/**
	 * Columns past columnNames.length keep their previous name. An array longer than the column
	 * count throws ArrayIndexOutOfBoundsException.
	 */
	public void setColumnNames(String[] columnNames)
	{
		for(int i=0 ; i < columnNames.length ; i++)
			columns[i].name = columnNames[i];
	}

	/**
	 * Returns null instead of an array when no column has a name, which includes the case of zero
	 * columns. A single named column is enough to return the full array, with null entries for the
	 * unnamed ones.
	 */
	public String[] getColumnNames()
	{
		boolean allNull = true;
		String[] names = new String[columns.length];
		for(int i=0 ; i < columns.length ; i++)
		{
			names[i] = columns[i].name;
			if(names[i] != null)
				allNull = false;
		}
		return allNull ? null : names;
	}

	public void setComparator(int columnIndex, Comparator comparator)
	{
		columns[columnIndex].comparator = comparator;
	}

	public void setColumnSortingStatus(int columnIndex, int sortingStatus)
	{
		columns[columnIndex].sortingStatus = sortingStatus;
	}

	public int getColumnSortingStatus(int columnIndex)
	{
		return columns[columnIndex].sortingStatus;
	}

	public int getRowCount()
	{
		return rows.size();
	}

	public void setDataAt(int rowIndex, int columnIndex, Object data)
	{
		// Only an index past the end is checked here, and the message points to addRows. Once a
		// row exists it has a cell for every column, so the column index only needs to be in
		// range.
		if(rowIndex >= rows.size())
			throw new RuntimeException("rowIndex out of bounds: call addRows(n) first");

		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].data = data;
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].data;
	}

	public void setReadOnly(int rowIndex, int columnIndex, boolean readOnly)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].readOnly = readOnly;
	}

	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].readOnly;
	}

	/**
	 * Selection is a row-wide flag kept on cell 0, so it needs at least one column.
	 */
	public boolean isSelected(int rowIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[0].isSelected;
	}

	public void setIsSelected(int rowIndex, boolean isSelected)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[0].isSelected = isSelected;
	}

	/**
	 * Like selection, the reorg object and the dependency index are per-row values stored on the
	 * row's first cell.
	 */
	public Object getReorgObject(int rowIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[0].reorgObject;
	}

	public void setReorgObject(int rowIndex, Object reorgObject)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[0].reorgObject = reorgObject;
	}

	public int getReorgDepIndex(int rowIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[0].reorgDepIndex;
	}

	public void setReorgDepIndex(int rowIndex, int reorgDepIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[0].reorgDepIndex = reorgDepIndex;
	}

	/**
	 * Every cell is a fresh object, so rows never share cells, and the row length follows the
	 * current column count.
	 */
	protected ReorgUIDSCell[] createRow()
	{
		// Create a new ReorgUIDSCell[] row
		ReorgUIDSCell[] row = new ReorgUIDSCell[columns.length];
		for(int j=0 ; j < columns.length ; j++)
			row[j] = new ReorgUIDSCell();
		return row;
	}

	/**
	 * A howMany of zero or less adds nothing. New rows are appended, so their indexes start at the
	 * old getRowCount().
	 */
	public void addRows(int howMany)
	{
		// Add rows of new empty ReorgUIDSCell objects
		for(int i=0 ; i < howMany ; i++)
			rows.addElement(createRow());
	}

	/**
	 * Rows at index and after shift up by one position. An index equal to getRowCount() appends
	 * the row.
	 */
	public void insertRowAt(int index)
	{
		rows.insertElementAt(createRow(), index);
	}

	public void removeRowAt(int index)
	{
		rows.removeElementAt(index);
	}

	public void removeAllRows()
	{
		rows.removeAllElements();
	}

	/**
	 * newIndex counts positions after the removal. For example, with rows A B C D, moveRow(0, 2)
	 * first leaves B C D, then inserts A at position 2, giving B C A D.
	 */
	public void moveRow(int oldIndex, int newIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(oldIndex);
		rows.removeElementAt(oldIndex);
		rows.insertElementAt(row, newIndex);
	}

	/**
	 * The comparator works on whole rows (cell arrays) and must be a ReorgUIDSComparatorBase,
	 * because it is cast to set the direction. Collections.sort is stable, so rows with equal keys
	 * keep their relative order.
	 */
	public void sort(int columnIndex, boolean ascending)
	{
		Comparator comparator = columns[columnIndex].comparator;

		if(comparator == null)
			throw new RuntimeException("No comparator set for column index " + columnIndex);

		((ReorgUIDSComparatorBase)comparator).setAscending(ascending);
		// Rows are moved in place, so any row index held from before the sort may now refer to a
		// different row.
		Collections.sort(rows, comparator);

		// First, set all columns back to unsorted
		for(int i=0 ; i < columns.length ; i++)
			columns[i].sortingStatus = 1;

		// Mark the sorted column as ascending (2) or descending (3)
		columns[columnIndex].sortingStatus = ascending ? 2 : 3;
	}

	/**
	 * This and the other per-column display settings below are only stored and returned by this
	 * class. Nothing here applies them.
	 */
	public void setMaximumLength(int columnIndex, int maximumLength)
	{
		columns[columnIndex].maximumLength = maximumLength;
	}

	public int getMaximumLength(int columnIndex)
	{
		return columns[columnIndex].maximumLength;
	}

	public void setDateFormat(int columnIndex, DateFormat dateFormat)
	{
		columns[columnIndex].dateFormat = dateFormat;
	}

	public DateFormat getDateFormat(int columnIndex)
	{
		return columns[columnIndex].dateFormat;
	}

	public void setEnumValues(int columnIndex, String[] enumValues)
	{
		columns[columnIndex].enumValues = enumValues;
	}

	public String[] getEnumValues(int columnIndex)
	{
		return columns[columnIndex].enumValues;
	}

	public void setColumnAlignment(int columnIndex, int alignment)
	{
		columns[columnIndex].alignment = alignment;
	}

	public int getColumnAlignment(int columnIndex)
	{
		return columns[columnIndex].alignment;
	}

	/**
	 * Link, image, description, click handler and image size are stored per cell. Note that these
	 * setters take the value first, then the row and the column.
	 */
	public void setUrlAt(String url, int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].url = url;
	}

	public String getUrlAt(int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].url;
	}

	public void setImageAt(String image, int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].image = image;
	}

	public String getImageAt(int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].image;
	}

	public void setShortDescAt(String shortDesc, int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].shortDesc = shortDesc;
	}

	public String getShortDescAt(int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].shortDesc;
	}

	public String getStyleClassAt(int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].styleClass;
	}

	public void setOnClickAt(String onClick, int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].onClick = onClick;
	}

	public String getOnClickAt(int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].onClick;
	}

	public void setImageWidthAt(String imageWidth, int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].imageWidth = imageWidth;
	}

	public String getImageWidthAt(int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].imageWidth;
	}

	public void setImageHeightAt(String imageHeight, int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].imageHeight = imageHeight;
	}

	public String getImageHeightAt(int rowIndex, int columnIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].imageHeight;
	}

	public int getIndexOfFirstVisibleRow()
	{
		return indexOfFirstVisibleRow;
	}

	public void setIndexOfFirstVisibleRow(int index)
	{
		indexOfFirstVisibleRow = index;
	}

	public void setFormValueName(int columnIndex, String formValueName)
	{
		columns[columnIndex].formValueName = formValueName;
	}

	public String getFormValueName(int columnIndex)
	{
		return columns[columnIndex].formValueName;
	}

	public void setColumnHidden(int columnIndex, boolean hidden)
	{
		columns[columnIndex].hidden = hidden;
	}

	public boolean isColumnHidden(int columnIndex)
	{
		return columns[columnIndex].hidden;
	}

	/**
	 * Every row counts as selectable, whatever its selection flag or contents.
	 */
	public boolean isRowSelectable(int rowIndex)
	{
		return true;
	}


	/**
	 * setItemType treats a count of -1 as not set, so set a real count here before defining any
	 * item types.
	 */
	public void setItemCount(int columnIndex, int count)
	{
		columns[columnIndex].itemCount = count;
	}

	public int getItemCount(int columnIndex)
	{
		return columns[columnIndex].itemCount;
	}

	public void setItemLayout(int columnIndex, int layout)
	{
		columns[columnIndex].layout = layout;
	}

	public int getItemLayout(int columnIndex)
	{
		return columns[columnIndex].layout;
	}

	public void setItemSpacing(int columnIndex, int spacing)
	{
		columns[columnIndex].itemSpacing = spacing;
	}

	public int getItemSpacing(int columnIndex)
	{
		return columns[columnIndex].itemSpacing;
	}

	/**
	 * The itemTypes array is created on first use with itemCount entries and is never resized, so
	 * a later setItemCount does not change its length. For example, a count of 3 allows itemIndex
	 * 0 to 2.
	 */
	public void setItemType(int columnIndex, int itemIndex, int itemType)
	{
		if(columns[columnIndex].itemTypes == null)
		{
			int itemCount = columns[columnIndex].itemCount;
			if(itemCount == -1)
				throw new RuntimeException("item count must be set for column " + columnIndex);
			columns[columnIndex].itemTypes = new int[itemCount];
		}
		columns[columnIndex].itemTypes[itemIndex] = itemType;
	}

	/**
	 * Reads the array that setItemType creates, so at least one setItemType call for this column
	 * must come first.
	 */
	public int getItemType(int columnIndex, int itemIndex)
	{
		return columns[columnIndex].itemTypes[itemIndex];
	}

	/**
	 * These item-level accessors index into the cell's items array, which must already hold an
	 * entry at itemIndex.
	 */
	public void setDataAt(Object data, int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].items[itemIndex].data = data;
	}

	public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].items[itemIndex].data;
	}

	public void setImageAt(String image, int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].items[itemIndex].image = image;
	}

	public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].items[itemIndex].image;
	}

	public void setShortDescAt(String shortDesc, int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].items[itemIndex].shortDesc = shortDesc;
	}

	public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].items[itemIndex].shortDesc;
	}

	public String getStyleClassAt(int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].items[itemIndex].styleClass;
	}

	public void setOnClickAt(String onClick, int rowIndex, int columnIndex, int itemIndex )
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].items[itemIndex].onClick = onClick;
	}

	public String getOnClickAt(int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].items[itemIndex].onClick;
	}

	public void setImageWidthAt(String imageWidth, int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].items[itemIndex].imageWidth = imageWidth;
	}

	public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].items[itemIndex].imageWidth;
	}

	public void setImageHeightAt(String imageHeight, int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].items[itemIndex].imageHeight = imageHeight;
	}

	public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].items[itemIndex].imageHeight;
	}

	public void setUrlAt(String url, int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].items[itemIndex].url = url;
	}

	public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
	{
		ReorgUIDSCell[] row = (ReorgUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].items[itemIndex].url;
	}
}
