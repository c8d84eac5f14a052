/*
 * Holds a table for display as a Vector of rows, where each row is an array of DependUIDSCell with
 * one cell per column. A fixed array of DependUIDSColumn holds per-column settings such as type,
 * name, comparator, sorting status, format, alignment and item layout. The constructor fixes the
 * column count. Every row made by addRows or insertRowAt gets one fresh cell per column. Cell
 * setters and getters need the row to exist first. sort reorders the row arrays in place with the
 * chosen column's comparator and then rewrites every column's sorting status.
 */
package oracle.sysman.emo.adm.showdep;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class DependUIDS extends SimpleTableUIDataSource
{

	/**
	 * Each element is a DependUIDSCell[] of length columns.length; the casts in every accessor and
	 * the comparators used by sort rely on that element type.
	 */
	protected Vector rows = new Vector();
	protected DependUIDSColumn[] columns = null;
	/**
	 * Starts at -1 and is only stored and returned here; nothing else in this class reads it.
	 */
	protected int indexOfFirstVisibleRow = -1;

	/**
	 * Creates one column per entry of columnTypes, in order; e.g. {a, b} gives two columns typed a
	 * and b. The count cannot change afterwards.
	 */
	public DependUIDS(int[] columnTypes)
	{
		columns = new DependUIDSColumn[columnTypes.length];
		for (int i=0; i<columnTypes.length; i++)
		{
			columns[i] = new DependUIDSColumn();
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


	public void setColumnName(int columnIndex,
				  String  columnName)
	{
		columns[columnIndex].name = columnName;
	}


	/**
	 * Names are assigned by position. A shorter array leaves the remaining columns' names as they
	 * were, and a longer one throws ArrayIndexOutOfBoundsException once it passes the last column.
	 */
	public void setColumnNames(String[] columnNames)
	{
		for (int i=0; i<columnNames.length; i++)
		{
			columns[i].name = columnNames[i];
		}
	}


	public String[] getColumnNames()
	{
		// Returns null rather than an array when no column has a name; e.g. three unnamed columns
		// give null, while naming only column 1 gives {null, name, null}.
		boolean allNull = true;
		String[] names = new String[columns.length];

		for (int i=0; i<columns.length; i++)
		{
			names[i] = columns[i].name;
			if (names[i] != null)
			{
				allNull = false;
			}
		}

		return allNull ? null : names;
	}


	public void setComparator(int        columnIndex,
				  Comparator comparator)
	{
		columns[columnIndex].comparator = comparator;
	}


	public void setColumnSortingStatus(int columnIndex,
					   int sortingStatus)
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


	public void setDataAt(int    rowIndex,
			      int    columnIndex,
			      Object data)
	{
		// Only this setter checks the row index with its own message; the other cell accessors
		// leave a missing row to Vector.elementAt, which throws. Rows must first be created with
		// addRows or insertRowAt.
		if (rowIndex >= rows.size())
		{
			throw new RuntimeException("rowIndex out of bounds: call addRows(n) first");
		}

		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
		// columnIndex is not checked here; an index outside the row array throws
		// ArrayIndexOutOfBoundsException.
		row[columnIndex].data = data;
	}


	public Object getDataAt(int rowIndex,
				int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].data;
	}


	public void setReadOnly(int     rowIndex,
				int     columnIndex,
				boolean readOnly)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].readOnly = readOnly;
	}


	public boolean isReadOnly(int rowIndex,
				  int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
		return (row[columnIndex].readOnly);
	}


	/**
	 * Every cell is a new object, so rows never share cells, and the row width follows the column
	 * count fixed in the constructor.
	 */
	protected DependUIDSCell[] createRow()
	{
		DependUIDSCell[] row = new DependUIDSCell[columns.length];

		for (int j=0; j<columns.length; j++)
		{
			row[j] = new DependUIDSCell();
		}

		return(row);
	}


	public void addRows(int howMany)
	{
		for (int i=0; i<howMany; i++)
		{
			rows.addElement(createRow());
		}
	}


	/**
	 * Shifts the row at index and all later rows down by one; index may equal getRowCount() to
	 * append.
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
	 * Removal happens before insertion, so newIndex counts positions in the shortened list: rows A
	 * B C D with moveRow(0, 2) become B C A D.
	 */
	public void moveRow(int oldIndex,
			    int newIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(oldIndex);
		rows.removeElementAt(oldIndex);
		rows.insertElementAt(row, newIndex);
	}


	@SuppressWarnings("unchecked")
	public void sort(int     columnIndex,
			 boolean ascending)
	{
		// The comparator must be a DependUIDSComparatorBase, because its direction is set through
		// that type before sorting. It receives whole row arrays, not single cell values.
		Comparator comparator = columns[columnIndex].comparator;

		if (comparator == null)
		{
			throw new RuntimeException("No comparator set for column index " + columnIndex);
		}

		((DependUIDSComparatorBase)comparator).setAscending(ascending);

		// Collections.sort is stable, so rows that compare equal keep their previous relative
		// order.
		Collections.sort(rows, comparator);

		// Every column is reset to status 1 first, and then only the sorted column gets 2 for
		// ascending or 3 for descending. After a sort, at most one column carries 2 or 3.
		for (int i=0; i<columns.length; i++)
		{
			columns[i].sortingStatus = 1;
		}
		columns[columnIndex].sortingStatus = ascending ? 2 : 3;
	}


	public void setMaximumLength(int columnIndex,
				     int maximumLength)
	{
		columns[columnIndex].maximumLength = maximumLength;
	}


	public int getMaximumLength(int columnIndex)
	{
		return columns[columnIndex].maximumLength;
	}


	public void setDateFormat(int      columnIndex,
				  DateFormat dateFormat)
	{
		columns[columnIndex].dateFormat = dateFormat;
	}


	public DateFormat getDateFormat(int columnIndex)
	{
		return columns[columnIndex].dateFormat;
	}


	public void setEnumValues(int      columnIndex,
				  String[] enumValues)
	{
		columns[columnIndex].enumValues = enumValues;
	}


	public String[] getEnumValues(int columnIndex)
	{
		return columns[columnIndex].enumValues;
	}


	public void setColumnAlignment(int columnIndex,
				       int alignment)
	{
		columns[columnIndex].alignment = alignment;
	}


	public int getColumnAlignment(int columnIndex)
	{
		return columns[columnIndex].alignment;
	}

	// URL and Tooltip

	public void setUrlAt(String url, int rowIndex, int columnIndex)
	{
		// URL, image, description, click handler and image size are plain strings stored per cell.
		// Each row's value is independent, so rows inserted later need their own values set.
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

			row[columnIndex].url = url;
	}


	public String getUrlAt(int rowIndex, int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

		return (row[columnIndex].url);
	}


	public void setImageAt(String image, int rowIndex, int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

			row[columnIndex].image = image;
	}


	public String getImageAt(int rowIndex, int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

		return (row[columnIndex].image);
	}


	public void setShortDescAt(String shortDesc, int rowIndex, int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

			row[columnIndex].shortDesc = shortDesc;
	}


	public String getShortDescAt(int rowIndex, int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
		return (row[columnIndex].shortDesc);
	}


	public String getStyleClassAt(int rowIndex, int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
		return (row[columnIndex].styleClass);
	}




	public void setOnClickAt(String onClick, int rowIndex, int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

			row[columnIndex].onClick = onClick;

	}


	public String getOnClickAt(int rowIndex, int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

		return (row[columnIndex].onClick);
	}


	
	public void setImageWidthAt(String imageWidth, int rowIndex, int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

			row[columnIndex].imageWidth = imageWidth;
	}


	public String getImageWidthAt(int rowIndex, int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

		return (row[columnIndex].imageWidth);
	}


	public void setImageHeightAt(String imageHeight, int rowIndex, int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

			row[columnIndex].imageHeight = imageHeight;
	}


	public String getImageHeightAt(int rowIndex, int columnIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

		return (row[columnIndex].imageHeight);

	}

	public int getIndexOfFirstVisibleRow()
	{
		return (indexOfFirstVisibleRow);
	}
	
	public void setIndexOfFirstVisibleRow(int index)
	{
		indexOfFirstVisibleRow = index;
	}
	
	public void setFormValueName(int columnIndex, String formValueName){
		columns[columnIndex].formValueName = formValueName;
	}
	
	public String getFormValueName(int columnIndex){
		return columns[columnIndex].formValueName;
	}
	
	
	public void setColumnHidden(int columnIndex, boolean hidden){
		columns[columnIndex].hidden = hidden;
	}
	
	public boolean isColumnHidden(int columnIndex){
		return columns[columnIndex].hidden;
	}

	/**
	 * Returns false for every row index, without checking the index.
	 */
	public boolean isRowSelectable(int rowIndex){
		return false;
	}


	// for items
	// item count
	public void setItemCount(int columnIndex, int count)
	{
		columns[columnIndex].itemCount = count;
	}

	public int getItemCount(int columnIndex)
	{
		return columns[columnIndex].itemCount;
	}

	// item layout
	public void setItemLayout(int columnIndex, int layout)
	{
		columns[columnIndex].layout = layout;
	}

	public int getItemLayout(int columnIndex)
	{
		return columns[columnIndex].layout;
	}

	// item spacing
	public void setItemSpacing(int columnIndex, int spacing)
	{
		columns[columnIndex].itemSpacing = spacing;
	}

	public int getItemSpacing(int columnIndex)
	{
		return columns[columnIndex].itemSpacing;
	}

	// item types
	public void setItemType(int columnIndex, int itemIndex, int itemType)
	{
		// The item types array is allocated on first use, with the column's current itemCount as
		// its length; an itemCount of -1 is rejected. It is allocated only once, so a later change
		// to itemCount does not resize it, and itemIndex must stay below the count in effect at
		// the first call.
		if (columns[columnIndex].itemTypes == null) {
			// if no array for item types, first allocate it
			int itemCount = columns[columnIndex].itemCount;
			if (itemCount == -1)
			{
				throw new RuntimeException("item count must be set for column " + columnIndex);
			}
			columns[columnIndex].itemTypes = new int[itemCount];
		}
		columns[columnIndex].itemTypes[itemIndex] = itemType;
	}

	public int getItemType(int columnIndex, int itemIndex)
	{
		// Throws NullPointerException if setItemType was never called for this column, because the
		// array is only created there.
		return columns[columnIndex].itemTypes[itemIndex];
	}

	// Cell's content set/get
	public void setDataAt(Object data, int rowIndex, int columnIndex, int itemIndex)
	{
		// Item-level accessors go through the cell's items array, so that array must exist and
		// itemIndex must lie within it.
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
		row[columnIndex].items[itemIndex].data = data;
	}

	public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
		return row[columnIndex].items[itemIndex].data;
	}


	public void setImageAt(String image,
				int    rowIndex,
				int    columnIndex,
				int    itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

			row[columnIndex].items[itemIndex].image = image;
	}


	public String getImageAt(int rowIndex,
				  int columnIndex,
				  int itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
		return (row[columnIndex].items[itemIndex].image);
	}


	public void setShortDescAt(String shortDesc,
				   int    rowIndex,
				   int    columnIndex,
				   int    itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

			row[columnIndex].items[itemIndex].shortDesc = shortDesc;
	}


	public String getShortDescAt(int rowIndex,
				      int columnIndex,
				      int itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
			return (row[columnIndex].items[itemIndex].shortDesc);
	}


	public String getStyleClassAt(int rowIndex,
				  	      int columnIndex,
				  	      int itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
			return (row[columnIndex].items[itemIndex].styleClass);
	}

	public void setOnClickAt(String onClick,
				int    rowIndex,
				int    columnIndex,
				int    itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
			row[columnIndex].items[itemIndex].onClick = onClick;
	}


	public String getOnClickAt(int rowIndex,
				  int columnIndex,
				  int itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
			return (row[columnIndex].items[itemIndex].onClick);
	}


	public void setImageWidthAt(String imageWidth,
				int    rowIndex,
				int    columnIndex,
				int    itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
			row[columnIndex].items[itemIndex].imageWidth = imageWidth;
	}


	public String getImageWidthAt(int rowIndex,
				  int columnIndex,
				  int itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
			return (row[columnIndex].items[itemIndex].imageWidth);
	}


	public void setImageHeightAt(String imageHeight,
				int    rowIndex,
				int    columnIndex,
				int    itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
			row[columnIndex].items[itemIndex].imageHeight = imageHeight;
	}


	public String getImageHeightAt(int rowIndex,
				  int columnIndex,
				  int itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);
			return (row[columnIndex].items[itemIndex].imageHeight);
	}

	public void setUrlAt(String url, int rowIndex, int columnIndex, int itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

			row[columnIndex].items[itemIndex].url = url;
	}


	public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
	{
		DependUIDSCell[] row = (DependUIDSCell[])rows.elementAt(rowIndex);

		return (row[columnIndex].items[itemIndex].url);
	}

}
