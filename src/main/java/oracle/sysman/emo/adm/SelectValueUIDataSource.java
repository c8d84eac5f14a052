/*
 * Adapts a SelectValueDataSource for table display, starting at the first row and sending column-1
 * reads to column 0 so both columns show the same value.
 */
package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SelectValueUIDataSource extends SimpleTableUIDataSource
{
	public SelectValueUIDataSource(SelectValueDataSource ds)
	{
		super(ds);
		this.indexOfFirstVisibleRow = 0;
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		// both columns show the same value
		if (columnIndex == 1)
			columnIndex = 0;

		return super.getDataAt(rowIndex, columnIndex);
	}

	public String getFormValueName(int columnIndex)
	{
		// Every column reports the same form value name.
		return "Value";
	}
}
