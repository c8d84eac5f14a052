package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 *  The class that implements how the associated objects tables are presented to the user
 */
public class AssociatedObjectsTableUI extends SimpleTableUIDataSource {

	/**
	 *  Default Constructor
	 *
	 * @param  filesDS                       the underlying table data source
	 */
	AssociatedObjectsTableUI(AssociatedObjectsTableDS filesDS) {

		// call super
		super(filesDS);
	}

	/**
	 *  Return the type of the column
	 *
	 * @param  col                           the column
	 * @return                               int
	 */
	public int getColumnType(int col) {

		// get base class
		int type = super.getColumnType(col);
		// Passes the data source's column type through unchanged.
		return type;
	}

	/**
	 *  Method to decide if column is hidden
	 *
	 * @param  columnIndex                   the column index
	 * @return                               boolean yes, idx or column is hidden
	 */
	public boolean isColumnHidden(int columnIndex) {

		// Neither the type column nor the name column is ever hidden.
		return false;
	}

}
