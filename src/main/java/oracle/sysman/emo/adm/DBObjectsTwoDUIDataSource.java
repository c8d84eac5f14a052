package oracle.sysman.emo.adm;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * This class is extension of SimpleTableUIDataSource
 * This is wrapper class that collaborates with Descriptor classes for specific settings.
 *
 */
public class DBObjectsTwoDUIDataSource extends SimpleTableUIDataSource
{
    /**
     * Constructor
     * @param dataSource 2-D tubular data source
     */
	public DBObjectsTwoDUIDataSource(TwoDDataSource dataSource)
	{
		super(dataSource);

		setIndexOfFirstVisibleRow(0);
	}

    /**
    * Gets the type of the column at the corresponding index.
    * @param columnIndex the columnIndex index.
    * @return the type of the column at that index.
    */
	public int getColumnType(int columnIndex)
	{
		// Column types come from the MCW info's type array, not the wrapped source, so columnIndex
		// must be within that array.
		DBObjectDescriptor desc = getDBObjectDescriptor();
		DBObjectsMCWInfo mcw = desc.getMCWInfo();

		int[]   columnTypes   = mcw.getColumnTypes();

		return columnTypes[columnIndex];
	}

	/**
	 * Every column is handed to the descriptor. The descriptor returns "" or a link depending on
	 * the column and object type.
	 */
	public String getUrlAt(int rowIndex, int colIndex)
	{
		DBObjectDescriptor desc = getDBObjectDescriptor();
		return desc.getUrlAt(rowIndex, colIndex, this);
	}

	public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
	{
		DBObjectDescriptor desc = getDBObjectDescriptor();
		DBObjectsMCWInfo mcw = desc.getMCWInfo();
		int type = mcw.getItemType(columnIndex, itemIndex);

		// only items of type 100 are linked
		if (type == 100)
		{
			return desc.getUrlAt(rowIndex, columnIndex, this);
		}
		else
		{
			// A null URL leaves the item without a link.
			return null;
		}
	}

	/**
	 * The descriptor is looked up again on every call. The wrapped source must be a
	 * DBObjectsDataSource or the cast throws ClassCastException.
	 */
	private DBObjectDescriptor getDBObjectDescriptor()
	{
		DBObjectsDataSource dataSource = (DBObjectsDataSource)getTwoDDataSource();
		DBObjectDescriptor desc = dataSource.getDescriptor();

		return desc;
	}

    /**
    * Returns any permanent data located in the Cell element. Uses MCW
    * property to fetch the result set in order to learn the proper ordering
    * of the underlying result set. This is done in order to combine a
    * combination of regular JDBC type result sets with structure-based
    * meta data. Such combined solutions would then result in a single
    * page set.
    * @param rowIndex Row index (zero-based)
    * @param columnIndex Column index (zero-based)
    * @param itemIndex item index
    * @return data Cell data
    * @see #getImageAt(int,int,int)
    * @see #getUrlAt(int,int)
    */
	public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
	{
		// Cell values come from the MCW info together with the current request. The base MCW info
		// returns null, so only subclasses supply values.
		HttpServletRequest req = ((DBObjectsDataSource)getTwoDDataSource()).getRequest();
		DBObjectDescriptor desc = getDBObjectDescriptor();
		DBObjectsMCWInfo mcw = desc.getMCWInfo();

		return mcw.getDataAt(rowIndex, columnIndex, itemIndex, req);
	}

    /**
    * Returns link destination to image file in a cell.
    * @param rowIndex Row index (zero-based)
    * @param columnIndex Column index (zero-based)
    * @param itemIndex item index
    * @return Link destination as returned as a String
    * @see #getDataAt(int,int,int)
    * @see #getImageWidthAt(int,int,int)
    * @see #getImageHeightAt(int,int,int)
    * @see #getItemType(int,int)
    */
	public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
	{
		HttpServletRequest req = ((DBObjectsDataSource)getTwoDDataSource()).getRequest();
		DBObjectDescriptor desc = getDBObjectDescriptor();
		DBObjectsMCWInfo mcw = desc.getMCWInfo();

		return mcw.getImageAt(rowIndex, columnIndex, itemIndex, req);
	}

	/**
	 * @return the width of the image file in the cell, as provided by the MCW info.
	 */
	public String getImageWidthAt(int rowIndex, int columnIndex,
								  int itemIndex)
	{
		HttpServletRequest req = ((DBObjectsDataSource)getTwoDDataSource()).getRequest();
		DBObjectDescriptor desc = getDBObjectDescriptor();
		DBObjectsMCWInfo mcw = desc.getMCWInfo();

		return mcw.getImageWidthAt(rowIndex, columnIndex, itemIndex, req);
	}

	/**
	 * @return the height of the image file in the cell, as provided by the MCW info.
	 */
	public String getImageHeightAt(int rowIndex, int columnIndex,
								   int itemIndex)
	{
		HttpServletRequest req = ((DBObjectsDataSource)getTwoDDataSource()).getRequest();
		DBObjectDescriptor desc = getDBObjectDescriptor();
		DBObjectsMCWInfo mcw = desc.getMCWInfo();

		return mcw.getImageHeightAt(rowIndex, columnIndex, itemIndex, req);
	}

	/**
    * Returns number of data in the cell. Returns number of data in the given
    * column table. If -1 returned, super's implementation used as a default.
    * @param columnIndex Column index (zero-based)
    * @return count Number of data in the cell. If -1, see super's implementation.
    * @see UIDataSource#getItemCount(int)
    */
	public int getItemCount(int columnIndex)
	{
		DBObjectDescriptor desc = getDBObjectDescriptor();
		DBObjectsMCWInfo mcw = desc.getMCWInfo();

		// -1 from the MCW info means "use the superclass count". Any value of 0 or more, including
		// 0, is used as is.
		int count = mcw.getItemCount(columnIndex);

		if(count >= 0)
			return count;

		return super.getItemCount(columnIndex);
	}

	/**
    * Returns alignment of values in the given column to left or right.
    * @param  columnIndex  The columnIndex index, where the first column
    *                      is column 0.
    * @return int	(UIConstants.ALIGN_RIGHT | UIConstants.ALIGN_LEFT)
    */
	public int getColumnAlignment(int columnIndex)
	{
		//
		// Columns of type 103 always get alignment 201.
		//
		if(getColumnType(columnIndex) == 103)
		{
			return 201;
		}

		// Sources other than DBObjectsDataSource fall back to the superclass alignment.
		if(getTwoDDataSource() instanceof DBObjectsDataSource)
			return ((DBObjectsDataSource)getTwoDDataSource()).getColumnAlignment(columnIndex);

		return super.getColumnAlignment(columnIndex);
	}


	/**
    * Returns spacing between each item in the cell. Returns spacing between each data in the cell.
    * @param columnIndex Column index (zero-based)
    * @return spacing
    * @see UIDataSource#getItemSpacing(int)
    */
	public int getItemSpacing(int columnIndex)
	{
		DBObjectDescriptor desc = getDBObjectDescriptor();
		DBObjectsMCWInfo mcw = desc.getMCWInfo();

		return mcw.getItemSpacing(columnIndex);
	}

    /**
    * Returns type of item in the given column at item index.
    * @param  columnIndex The columnIndex index, where the first column is column 0.
    * @param  itemIndex   The item index.
    * @return type        UIConstants.EX_DESCRIPTION, UIConstants.EX_DATA,
    * @see #getItemCount(int)
    * @see #getItemSpacing(int)
    */
	public int getItemType(int columnIndex, int itemIndex)
	{
		DBObjectDescriptor desc = getDBObjectDescriptor();
		DBObjectsMCWInfo mcw = desc.getMCWInfo();

		return mcw.getItemType(columnIndex, itemIndex);
	}

}
