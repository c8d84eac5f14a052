/*
 * Wraps a SelectUserObjectDataSource for table display, starting at the first row and giving each
 * column the name its value posts under.
 */
package oracle.sysman.emo.adm.schema.objtype;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SelectUserObjectUIDataSource extends SimpleTableUIDataSource
{
	public SelectUserObjectUIDataSource(SelectUserObjectDataSource selectUserObjectDataSource)
	{
		super(selectUserObjectDataSource);
		indexOfFirstVisibleRow = 0;
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		if (columnIndex == 1)
			columnIndex = 1;
		return super.getDataAt(rowIndex, columnIndex);
	}

	public String getFormValueName(int columnIndex)
	{
		// Columns 2 and 3, which the data source fills with display-prepared schema and object
		// names, post as "Schema" and "Object"; any index above 2 falls to "Object".
		if (columnIndex == 0)
			return "Schema0";
		else if (columnIndex == 1)
			return "Schema1";
		else if (columnIndex == 2)
			return "Schema";
		else
			return "Object";
	}

}
