/*
 * Table UI source over a TablespaceMappingTableDS that reports every column as visible and takes
 * column types from the superclass.
 */
package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class TablespaceMappingTableUI extends SimpleTableUIDataSource 
{
	TablespaceMappingTableUI(TablespaceMappingTableDS filesDS)
	{
		super(filesDS);
	}

	public int getColumnType(int columnIndex)
	{
		return super.getColumnType(columnIndex);
	}

	public boolean isColumnHidden(int columnIndex)
	{
		if (columnIndex == 0) return false;
		else if (columnIndex == 1) return false;
		else return false;
	}
}
