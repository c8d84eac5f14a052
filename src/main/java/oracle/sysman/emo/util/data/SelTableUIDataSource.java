package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SelTableUIDataSource extends SimpleTableUIDataSource
{
	public SelTableUIDataSource(final SelTableDataSource ds)
	{
		super(ds);
		// A new table always opens at its first row.
		indexOfFirstVisibleRow = 0;
	}

	public Object getDataAt(final int rowIndex, final int columnIndex)
	{
		return super.getDataAt(rowIndex, columnIndex);
	}

	/** Returns the form value name, which is the same for every column.
	 */

	public String getFormValueName(final int columnIndex)
	{
		return "UserTable";
	}

}
